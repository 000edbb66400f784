/*
 * Drives the mod's embryo shards, tile stonecutter, wet sponge chunk and three procedures through
 * the stub game, checking block ages, stack counts, drops and particles. JUnit creates a new
 * instance for each test method, so every test gets its own level, origin and player, while
 * Main.start hands all of them the same server. Items and blocks are used by calling useOn, use
 * and useWithoutItem directly, and the stub level's particle and entity lists record what
 * happened.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.*;

import cn.cp.lib.block.SeedsBlock;
import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.procedures.*;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.BlockHitResult;
import org.junit.jupiter.api.Test;

class ShardTest {
	final MinecraftServer server = net.minecraft.server.Main.start();
	/**
	 * A new level per test instance rather than the server's overworld, so its particle list
	 * starts empty in every test.
	 */
	final ServerLevel level = new ServerLevel(server, Level.OVERWORLD);
	final BlockPos origin = new BlockPos(0, 64, 0);
	final Player player = new Player(level);

	/**
	 * Only meaningful once a seeds block stands at origin, since it reads that block's AGE.
	 */
	int age() {
		return level.getBlockState(origin).getValue(SeedsBlock.AGE);
	}

	/** The player uses the item in that hand on the top of the block at origin. */
	void useOnOrigin(InteractionHand hand) {
		// The use result is ignored; tests judge the effect by the crop's age and the stack
		// counts.
		player.getItemInHand(hand).getItem().useOn(new UseOnContext(player, hand, new BlockHitResult(Direction.UP, origin)));
	}

	@Test
	void shardInHandRipensACropOfItsDimension() {
		// Expected trace: a survival use of the overworld shard raises age to 1 and costs one
		// (3→2); a creative use raises it to 2 for free; the nether shard changes nothing and
		// costs nothing.
		level.setBlock(origin, CpLibModBlocks.COAL_SEEDS.defaultBlockState(), 3);
		ItemStack overworld = new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD, 3);
		player.setItemInHand(InteractionHand.MAIN_HAND, overworld);
		useOnOrigin(InteractionHand.MAIN_HAND);
		assertEquals(1, age());
		assertEquals(2, overworld.getCount());
		player.setGameMode(GameType.CREATIVE);
		useOnOrigin(InteractionHand.MAIN_HAND);
		assertEquals(2, age());
		assertEquals(2, overworld.getCount());
		player.setGameMode(GameType.SURVIVAL);
		ItemStack nether = new ItemStack(CpLibModItems.NETHER_EMBRYO_SHARD, 3);
		player.setItemInHand(InteractionHand.MAIN_HAND, nether);
		useOnOrigin(InteractionHand.MAIN_HAND);
		assertEquals(2, age());
		assertEquals(3, nether.getCount());
		// The same overworld stack object, now at 2, moves to the off hand; using it raises age to
		// 3 and leaves 1, while the nether stack in the main hand stays at 3.
		player.setItemInHand(InteractionHand.OFF_HAND, overworld);
		useOnOrigin(InteractionHand.OFF_HAND);
		assertEquals(3, age());
		assertEquals(1, overworld.getCount());
		assertEquals(3, nether.getCount());
	}

	@Test
	void dispenserSpendsOneShardOnEachMatchingCropInItsRow() {
		DispenserBlock dispenser = (DispenserBlock) Blocks.DISPENSER;
		// Facing east, the dispenser's row runs along +x from x=1.
		level.setBlock(origin, dispenser.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST), 3);
		// Iron seeds at x=17 and glowstone seeds at x=2 both get nothing, so the first dispense
		// returns the same untouched stack and makes no particles.
		level.setBlock(new BlockPos(17, 64, 0), CpLibModBlocks.IRON_SEEDS.defaultBlockState(), 3);
		level.setBlock(new BlockPos(2, 64, 0), CpLibModBlocks.GLOWSTONE_SEEDS.defaultBlockState(), 3);
		ItemStack shards = new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD, 3);
		assertSame(shards, dispenser.dispenseFrom(level, origin, shards));
		assertEquals(3, shards.getCount());
		assertTrue(level.particles.isEmpty());
		// Coal at x=3 lies past the skipped glowstone, and diamond at x=16 lies just before the
		// iron at 17; both ripen, costing one shard each (3→1) and four particles each (8).
		level.setBlock(new BlockPos(3, 64, 0), CpLibModBlocks.COAL_SEEDS.defaultBlockState(), 3);
		level.setBlock(new BlockPos(16, 64, 0), CpLibModBlocks.DIAMOND_SEEDS.defaultBlockState(), 3);
		assertEquals(1, dispenser.dispenseFrom(level, origin, shards).getCount());
		assertEquals(8, level.particles.size());
		// A one-shard stack pays for just one of the two matching crops: four more particles (12)
		// and an empty stack back.
		assertTrue(dispenser.dispenseFrom(level, origin, new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD, 1)).isEmpty());
		assertEquals(12, level.particles.size());
	}

	@Test
	void stonecutterCutsEmbryoBlocksIntoShardsAndIgnoresOtherItems() {
		level.setBlock(origin, CpLibModBlocks.TILE_STONECUTTER.defaultBlockState(), 3);
		BlockHitResult hit = new BlockHitResult(Direction.UP, origin);
		// The main hand holds an item that is not an embryo block and the off hand holds 64 embryo
		// blocks; each use must take one from the off hand and leave the honey cream at 5.
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(CpLibModItems.HONEY_CREAM, 5));
		player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(CpLibModBlocks.OVERWORLD_EMBRYO_BLOCK, 64));
		for (int used = 1; used <= 64; used++) {
			level.getBlockState(origin).useWithoutItem(level, player, hit);
			assertEquals(64 - used, player.getOffhandItem().getCount());
		}
		assertEquals(5, player.getMainHandItem().getCount());
		// 64 cuts must leave at least one but fewer than 40 drop entities, so not every cut spawns
		// an entity of its own.
		assertTrue(level.entities.size() > 0 && level.entities.size() < 40);
		for (Entity entity : level.entities) {
			ItemEntity drop = (ItemEntity) entity;
			assertSame(CpLibModItems.OVERWORLD_EMBRYO_SHARD, drop.getItem().getItem());
			// Each drop sits at the centre of the block's top, (0.5, 65.0, 0.5), with a pickup
			// delay of 10; the list mixes Double and Integer to match the getters' boxed types.
			assertEquals(List.of(0.5, 65.0, 0.5, 10), List.of(drop.getX(), drop.getY(), drop.getZ(), drop.pickupDelay));
		}
		// Cleared so the last check sees only what the next 20 uses, made with an empty off hand,
		// produce.
		level.entities.clear();
		for (int i = 0; i < 20; i++)
			level.getBlockState(origin).useWithoutItem(level, player, hit);
		assertEquals(5, player.getMainHandItem().getCount());
		assertTrue(level.entities.isEmpty());
	}

	@Test
	void wetSpongeChunkDriesOnlyInTheNether() {
		// Uses the server's own nether and overworld levels because the result depends on the
		// dimension; a new player per world keeps the inventories apart.
		for (ServerLevel world : List.of(server.getLevel(Level.NETHER), server.getLevel(Level.OVERWORLD))) {
			Player user = new Player(world);
			ItemStack wet = new ItemStack(CpLibModItems.WET_SPONGE_CHUNK, 2);
			user.setItemInHand(InteractionHand.MAIN_HAND, wet);
			wet.getItem().use(world, user, InteractionHand.MAIN_HAND);
			boolean nether = world.dimension() == Level.NETHER;
			// In the nether one of the two wet chunks becomes one dry chunk in the inventory; in
			// the overworld nothing changes.
			assertEquals(nether ? 1 : 2, wet.getCount());
			assertEquals(nether ? 1 : 0, user.getInventory().stream().filter(stack -> stack.getItem() == CpLibModItems.SPONGE_CHUNK).mapToInt(ItemStack::getCount).sum());
		}
	}

	@Test
	void dropCountsAddFortuneAndLootingAndRatesGiveWholeCounts() {
		// A bucket serves as the tool, enchanted with Fortune 2 and Looting 1 from the stub
		// server's enchantment registry, which holds only those two.
		ItemStack tool = new ItemStack(Items.BUCKET);
		var enchantments = level.registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
		tool.enchant(enchantments.getOrThrow(Enchantments.FORTUNE), 2);
		tool.enchant(enchantments.getOrThrow(Enchantments.LOOTING), 1);
		player.setItemInHand(InteractionHand.MAIN_HAND, tool);
		// TreeSets collect the distinct sampled values; across 2000 draws each procedure must hit
		// every expected value and nothing else.
		Set<Double> drops = new TreeSet<>(), counts = new TreeSet<>();
		for (int i = 0; i < 2000; i++) {
			drops.add(GetDropNumFromLootingProcedure.execute(level, player, 2));
			counts.add(CountBasedOnRateProcedure.execute(2));
		}
		// From an argument of 2, every whole count from 2 to 9 must turn up, while a null player
		// must give 0.
		assertEquals(Set.of(2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0), drops);
		assertEquals(0, GetDropNumFromLootingProcedure.execute(level, null, 2));
		// A rate of 2 may give only the whole counts 0, 1 and 2.
		assertEquals(Set.of(0.0, 1.0, 2.0), counts);
	}

	@Test
	void onlyReactorModulesAreModules() {
		// All six reactor modules must answer false, and a shard, which is not a module, must
		// answer true.
		for (Item module : List.of(CpLibModItems.BLANK_REACTOR_MODULE, CpLibModItems.AUTOSMELTING_REACTOR_MODULE, CpLibModItems.XP_REACTOR_MODULE,
				CpLibModItems.AUTOGATHER_REACTOR_MODULE, CpLibModItems.FORTUNE_REACTOR_MODULE, CpLibModItems.AGRICULTURE_REACTOR_MODULE))
			assertFalse(IfNotModuleProcedure.execute(new ItemStack(module)));
		assertTrue(IfNotModuleProcedure.execute(new ItemStack(CpLibModItems.OVERWORLD_EMBRYO_SHARD)));
	}
}
