// Stand-in of Minecraft's MutableComponent (not the game): text from the mod's en_us.json, a key
// without an entry shows as the key.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MutableComponent implements Component {
    private static final Map<String, String> LANGUAGE = new Gson().fromJson(new InputStreamReader(
            MutableComponent.class.getResourceAsStream("/assets/automining/lang/en_us.json"), StandardCharsets.UTF_8), Map.class);
    private final String key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.f_131099_;

    MutableComponent(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public MutableComponent m_7220_(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent m_6270_(Style style) {
        this.style = style;
        return this;
    }

    public String m_6111_() {
        Object[] shown = args.clone();
        for (int i = 0; i < shown.length; i++) {
            if (shown[i] instanceof Component component) {
                shown[i] = component.m_6111_();
            }
        }
        // Arguments are filled in with Java's String.format, so a translation's slots follow
        // Java's format rules rather than the game's own parsing of %s placeholders.
        StringBuilder text = new StringBuilder(key == null ? (String) args[0] : String.format(LANGUAGE.getOrDefault(key, key), shown));
        siblings.forEach(sibling -> text.append(sibling.m_6111_()));
        return text.toString();
    }
}
