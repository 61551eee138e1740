// Stand-in of Minecraft's KeyMapping (not the game): f_90816_ is the GLFW key code.
package net.minecraft.client;

public class KeyMapping {
    public final int f_90816_;
    private final String name;
    private boolean down;
    private int clickCount;

    /**
     * The category is dropped here; Minecraft's KeyMapping keeps it.
     */
    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.f_90816_ = key;
    }

    /** One press of the key, for each game key mapping on it. */
    public static void m_90835_(int key) {
        for (KeyMapping mapping : Minecraft.m_91087_().f_91066_.f_92059_) {
            if (mapping.f_90816_ == key) {
                mapping.clickCount++;
            }
        }
    }

    public boolean m_90859_() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }

    public boolean m_90857_() {
        return down;
    }

    public void m_7249_(boolean down) {
        this.down = down;
    }

    public String m_90860_() {
        return name;
    }
}
