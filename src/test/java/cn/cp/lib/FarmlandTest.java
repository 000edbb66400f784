/*
 * Drives the farmland and crop procedures through a ServerLevel, mostly by calling a block state's
 * randomTick the way the game does and then reading back the block and its MOISTURE or AGE. Each
 * test builds its own layout around origin (0, 64, 0) with setBlock flag 3. The level is a field,
 * so each test instance gets a fresh one. The cases cover the water, end and sweet moisting rules,
 * drying back to the source stone, the royal jelly variant, the error printed for a non-farmland
 * block and the growth-speed threshold.
 */
package cn.cp.lib;

import static org.junit.jupiter.api.Assertions.*;

import cn.cp.lib.block.FarmlandBlock;
import cn.cp.lib.block.SeedsBlock;
import cn.cp.lib.init.CpLibModBlocks;
import cn.cp.lib.init.CpLibModItems;
import cn.cp.lib.procedures.*;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.FluidState;
import org.junit.jupiter.api.Test;

class FarmlandTest {
	/**
	 * JUnit creates a new instance for each test method by default, so blocks set in one test
	 * never carry over into another.
	 */
	final ServerLevel level = new ServerLevel(net.minecraft.server.Main.start(), Level.OVERWORLD);
	final BlockPos origin = new BlockPos(0, 64, 0);

	/** What the game does on a random tick of the block at pos. */
	static void tick(ServerLevel level, BlockPos pos) {
		// A fresh RandomSource each call makes chance-based outcomes unrepeatable. For that reason
		// the tests either expect fixed steps or loop until a change appears.
		level.getBlockState(pos).randomTick(level, pos, RandomSource.create());
	}

	int moisture() {
		// getValue throws if the block at origin has no MOISTURE, for example after it has dried
		// into stone, so call this only while farmland is there.
		return level.getBlockState(origin).getValue(FarmlandBlock.MOISTURE);
	}

	Block block(String id) {
		return BuiltInRegistries.BLOCK.getValue(Identifier.parse(id));
	}

	/** A 3x3x3 cube of farmland at moisture 7 around pos, with the seed at pos. */
	static void plantOnMoistFarmland(ServerLevel level, BlockPos pos, BlockState seed) {
		// Fills 27 positions including pos itself, which the last step then overwrites with the
		// seed, leaving 26 farmland blocks at moisture 7.
		for (int dx = -1; dx <= 1; dx++)
			for (int dy = -1; dy <= 1; dy++)
				for (int dz = -1; dz <= 1; dz++)
					level.setBlock(new BlockPos(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz), CpLibModBlocks.COBBLESTONE_FARMLAND.defaultBlockState().setValue(FarmlandBlock.MOISTURE, 7), 3);
		level.setBlock(pos, seed, 3);
	}

	@Test
	void waterFarmlandMoistensUpToSevenDriesAndTurnsRaw() {
		// Three blocks east on the same layer, close enough that the expected climb from 0 to 7
		// happens.
		BlockPos water = new BlockPos(3, 64, 0);
		level.setBlock(origin, CpLibModBlocks.COBBLESTONE_FARMLAND.defaultBlockState(), 3);
		level.setBlock(water, Blocks.WATER.defaultBlockState(), 3);
		// From the default 0, moisture rises one per tick to 7. The eighth tick checks that it
		// stays capped at 7.
		for (int expected : new int[] {1, 2, 3, 4, 5, 6, 7, 7}) {
			tick(level, origin);
			assertEquals(expected, moisture());
		}
		level.setBlock(water, Blocks.AIR.defaultBlockState(), 3);
		// With the water gone, seven ticks take moisture from 7 down to 0, one step each.
		for (int expected = 6; expected >= 0; expected--) {
			tick(level, origin);
			assertEquals(expected, moisture());
		}
		// A tick at moisture 0 replaces the farmland with its source stone.
		tick(level, origin);
		assertSame(block("minecraft:cobblestone"), level.getBlockState(origin).getBlock());
	}

	@Test
	void dryFarmlandTurnsIntoItsStoneOrStaysWhenThatStoneIsMissing() {
		// Default moisture 0 with no water, so one tick dries it at once. The expected block
		// exercises the dripstone to dripstone_block mapping.
		level.setBlock(origin, CpLibModBlocks.DRIPSTONE_FARMLAND.defaultBlockState(), 3);
		tick(level, origin);
		assertSame(block("minecraft:dripstone_block"), level.getBlockState(origin).getBlock());
		// minecraft:deadrock is not registered, so the lookup gives air and the farmland must
		// still be there.
		level.setBlock(origin, CpLibModBlocks.DEADROCK_FARMLAND.defaultBlockState(), 3);
		tick(level, origin);
		assertSame(CpLibModBlocks.DEADROCK_FARMLAND, level.getBlockState(origin).getBlock());
	}

	@Test
	void seedOnMoistFarmlandGrowsThroughTheFarmlandTick() {
		BlockPos seed = new BlockPos(0, 65, 0);
		plantOnMoistFarmland(level, seed, CpLibModBlocks.COAL_SEEDS.defaultBlockState());
		// The water keeps the farmland moist. Ticks go to origin, the farmland under the seed,
		// because the seed has no tick of its own. The loop stops at the first growth or after 20
		// tries, so the growth chance only has to hit once.
		level.setBlock(new BlockPos(3, 64, 0), Blocks.WATER.defaultBlockState(), 3);
		for (int i = 0; i < 20 && level.getBlockState(seed).getValue(SeedsBlock.AGE) == 0; i++)
			tick(level, origin);
		assertTrue(level.getBlockState(seed).getValue(SeedsBlock.AGE) > 0);
	}

	@Test
	void dragonBreathMoistensEndFarmlandWhichThenSendsPortalParticles() {
		level.setBlock(origin, CpLibModBlocks.END_STONE_FARMLAND.defaultBlockState(), 3);
		((BucketItem) CpLibModItems.DRAGON_BREATH_BUCKET).emptyContents(null, level, new BlockPos(2, 65, 0), null);
		// The first tick raises moisture 0 to 1 with no particles. The second raises it to 2 and
		// must emit exactly four portal particles.
		tick(level, origin);
		assertEquals(1, moisture());
		assertTrue(level.particles.isEmpty());
		tick(level, origin);
		assertEquals(2, moisture());
		assertTrue(level.particles.size() == 4 && level.particles.stream().allMatch(p -> p == ParticleTypes.PORTAL));
	}

	@Test
	void endFarmlandIgnoresWaterAndTurnsIntoEndStone() {
		level.setBlock(origin, CpLibModBlocks.END_STONE_FARMLAND.defaultBlockState(), 3);
		// Water two blocks away does not keep end farmland from drying into end stone on the first
		// tick.
		level.setBlock(new BlockPos(2, 64, 0), Blocks.WATER.defaultBlockState(), 3);
		tick(level, origin);
		assertSame(block("minecraft:end_stone"), level.getBlockState(origin).getBlock());
	}

	@Test
	void sweetWaterMoistensHoneycombFarmlandWhichDriesBackIntoAHoneycombBlock() {
		// Offset on all three axes, yet still close enough for the sweet rule to see it.
		BlockPos sweet = new BlockPos(-4, 65, 4);
		level.setBlock(origin, CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND.defaultBlockState(), 3);
		((BucketItem) CpLibModItems.EXCESSIVELY_SWEET_WATER_BUCKET).emptyContents(null, level, sweet, null);
		// The first two ticks with sweet water near both leave the _moist block, so it holds while
		// the water stays.
		tick(level, origin);
		assertSame(CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST, level.getBlockState(origin).getBlock());
		tick(level, origin);
		assertSame(CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST, level.getBlockState(origin).getBlock());
		level.setBlock(sweet, Blocks.AIR.defaultBlockState(), 3);
		// Without the water, one tick returns the plain honeycomb farmland, and the next turns it
		// into a vanilla honeycomb block.
		tick(level, origin);
		assertSame(CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND, level.getBlockState(origin).getBlock());
		tick(level, origin);
		assertSame(Blocks.HONEYCOMB_BLOCK, level.getBlockState(origin).getBlock());
		level.setBlock(origin, CpLibModBlocks.COBBLESTONE_FARMLAND.defaultBlockState(), 3);
		// Calling the sweet rule directly on cobblestone farmland leaves it unchanged.
		SweetRequiredMoistingProcedure.execute(level, 0, 64, 0, level.getBlockState(origin));
		assertSame(CpLibModBlocks.COBBLESTONE_FARMLAND, level.getBlockState(origin).getBlock());
	}

	@Test
	void royalJellyTurnsHoneycombFarmlandIntoTheSVariant() {
		// A one-cell array lets the anonymous fluid read a block that is created after it, since
		// inner classes can only capture effectively final locals.
		Block[] jelly = new Block[1];
		FlowingFluid royalJelly = new FlowingFluid() {
			@Override
			protected BlockState createLegacyBlock(FluidState state) {
				return jelly[0].defaultBlockState();
			}
		};
		// The fluid and the LiquidBlock are built here only. The farmland sees just the block
		// registered at this id.
		jelly[0] = Registry.register(BuiltInRegistries.BLOCK, Identifier.parse("the_bumblezone:royal_jelly_fluid_block"), new LiquidBlock(royalJelly, BlockBehaviour.Properties.of()));
		level.setBlock(origin, CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND.defaultBlockState(), 3);
		level.setBlock(new BlockPos(4, 64, -4), jelly[0].defaultBlockState(), 3);
		// Two ticks beside the jelly block; only the result after both is checked.
		tick(level, origin);
		tick(level, origin);
		assertSame(CpLibModBlocks.HONEYCOMB_BLOCK_FARMLAND_MOIST_S, level.getBlockState(origin).getBlock());
	}

	@Test
	void sweetMoistingReportsError101ForABlockThatIsNoFarmland() {
		BlockState core = CpLibModBlocks.REACTOR_CORE.defaultBlockState();
		level.setBlock(origin, core, 3);
		// System.out is swapped for a buffer and restored in finally even if the procedure throws,
		// so later output still reaches the console.
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			SweetRequiredMoistingProcedure.execute(level, 0, 64, 0, core);
		} finally {
			System.setOut(console);
		}
		assertEquals("Croparium Error 101", printed.toString().trim());
		// The identical state instance is still at origin, so the procedure changed nothing
		// besides printing.
		assertSame(core, level.getBlockState(origin));
	}

	@Test
	void growthSpeedGoesFrom19To100AndOnlyAHighSpeedGrowsTheCrop() {
		// The dry seed stands alone with no farmland under it, while the moist seed sits in a full
		// cube of moisture-7 farmland ten blocks away.
		BlockPos dry = new BlockPos(20, 64, 0), moist = new BlockPos(10, 64, 0);
		level.setBlock(dry, CpLibModBlocks.IRON_SEEDS.defaultBlockState(), 3);
		plantOnMoistFarmland(level, moist, CpLibModBlocks.IRON_SEEDS.defaultBlockState());
		// Speed is 19 with no farmland and 100 with the moist cube. The dry seed's unchanged age
		// after 30 rounds of both grow procedures shows that 19 is too low to grow.
		assertEquals(19, GetGrowthSpeedProcedure.execute(level, 20, 64, 0));
		assertEquals(100, GetGrowthSpeedProcedure.execute(level, 10, 64, 0));
		for (int i = 0; i < 30; i++) {
			CropGrowingProcedure.execute(level, 20, 64, 0, level.getBlockState(dry));
			AdvancedCropGrowingProcedure.execute(level, 20, 64, 0, level.getBlockState(dry));
		}
		assertEquals(0, level.getBlockState(dry).getValue(SeedsBlock.AGE));
		// CropGrowingProcedure takes AGE from 0 to 1, and AdvancedCropGrowingProcedure then takes
		// it from 1 to 2, each within 30 tries.
		for (int i = 0; i < 30 && level.getBlockState(moist).getValue(SeedsBlock.AGE) == 0; i++)
			CropGrowingProcedure.execute(level, 10, 64, 0, level.getBlockState(moist));
		assertEquals(1, level.getBlockState(moist).getValue(SeedsBlock.AGE));
		for (int i = 0; i < 30 && level.getBlockState(moist).getValue(SeedsBlock.AGE) == 1; i++)
			AdvancedCropGrowingProcedure.execute(level, 10, 64, 0, level.getBlockState(moist));
		assertEquals(2, level.getBlockState(moist).getValue(SeedsBlock.AGE));
		// At the top AGE of 7, thirty rounds of both procedures leave it at 7, so growth never
		// passes the maximum.
		level.setBlock(moist, CpLibModBlocks.IRON_SEEDS.defaultBlockState().setValue(SeedsBlock.AGE, 7), 3);
		for (int i = 0; i < 30; i++) {
			CropGrowingProcedure.execute(level, 10, 64, 0, level.getBlockState(moist));
			AdvancedCropGrowingProcedure.execute(level, 10, 64, 0, level.getBlockState(moist));
		}
		assertEquals(7, level.getBlockState(moist).getValue(SeedsBlock.AGE));
	}
}
