// Stand-in for the server's chat text: ChatSerializer parses the JSON that the plugin builds, with
// Gson and not leniently, so malformed text fails as it would on a server.
package net.minecraft.server.v1_11_R1;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

public class IChatBaseComponent {

    final String text;

    private IChatBaseComponent(String text) {
        this.text = text;
    }

    public static class ChatSerializer {

        public static IChatBaseComponent a(String json) {
            try {
                JsonElement e = new Gson().getAdapter(JsonElement.class).fromJson(json);
                // Only the top "text" is kept here, and any extra parts are dropped.
                return new IChatBaseComponent(e.getAsJsonObject().get("text").getAsString());
            } catch (IOException | IllegalStateException e) {
                throw new JsonParseException(e);
            }
        }
    }
}
