// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player extends LivingEntity {
	private final List<ItemStack> inventory = new ArrayList<>();
	private GameType gameMode = GameType.SURVIVAL;

	public Player(Level level) { super(level); }
	public GameType gameMode() { return gameMode; }
	public void setGameMode(GameType gameMode) { this.gameMode = gameMode; }
	/**
	 * Always appends and returns true here; Minecraft merges into existing stacks and fails on a
	 * full inventory.
	 */
	public boolean addItem(ItemStack stack) { return inventory.add(stack); }
	public List<ItemStack> getInventory() { return inventory; }
}
