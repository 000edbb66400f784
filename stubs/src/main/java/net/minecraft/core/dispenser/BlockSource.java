// Stand-in for Minecraft.
package net.minecraft.core.dispenser;

import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.state.*;

/**
 * Lacks the game's dispenser block entity component.
 */
public record BlockSource(ServerLevel level, BlockPos pos, BlockState state) { }
