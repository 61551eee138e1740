// Stand-in of Minecraft's FluidState (not the game): m_76178_ is whether there is no fluid.
package net.minecraft.world.level.material;

public record FluidState(boolean m_76178_) {
}
