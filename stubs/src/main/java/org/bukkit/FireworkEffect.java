// Stand-in for a firework's burst on the server.
package org.bukkit;

public class FireworkEffect {

    public enum Type {
        BALL
    }

    private final Builder b;

    private FireworkEffect(Builder b) {
        this.b = b;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return b.type + " " + b.color + " fading to " + b.fade + (b.flicker ? ", flicker" : "") + (b.trail ? ", trail" : "");
    }

    public static class Builder {

        private boolean flicker, trail;
        private Color color, fade;
        private Type type;

        public Builder flicker(boolean flicker) {
            this.flicker = flicker;
            return this;
        }

        public Builder trail(boolean trail) {
            this.trail = trail;
            return this;
        }

        public Builder withColor(Color color) {
            this.color = color;
            return this;
        }

        public Builder withFade(Color fade) {
            this.fade = fade;
            return this;
        }

        public Builder with(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Builds with any field unset, where Bukkit throws when no colour was given; withColor
         * here replaces the colour instead of adding one.
         */
        public FireworkEffect build() {
            return new FireworkEffect(this);
        }
    }
}
