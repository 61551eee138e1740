// Stand-in of Minecraft's HitResult (not the game): what the crosshair is on; this one is nothing.
package net.minecraft.world.phys;

public class HitResult {
    public enum Type {
        MISS, BLOCK, ENTITY
    }

    public Type m_6662_() {
        return Type.MISS;
    }
}
