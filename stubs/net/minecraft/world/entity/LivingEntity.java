// Stand-in of Minecraft's LivingEntity (not the game): a mob or player, with its health.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    private float health = 20;

    public float m_21223_() {
        return health;
    }

    public void m_21153_(float health) {
        this.health = health;
    }
}
