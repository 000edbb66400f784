// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public record SoundEvent(Identifier location) { }
