// Stand-in for Minecraft.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType PORTAL = new SimpleParticleType();
	public static final SimpleParticleType COMPOSTER = new SimpleParticleType();
}
