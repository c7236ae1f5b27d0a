/*
 * Drives the mod end to end in the stubbed host. Mods are loaded once for the class, and each test
 * spawns bongos into its own world through the registry, then ticks the level until a condition
 * holds. Server effects are read from what the level records (sounds, entity events, drops,
 * blocks). Client behaviour is checked on separate mobs that are fed an entity event and ticks.
 */
package renmevia.animalgarden.bongo;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import renmevia.animalgarden.bongo.config.ModConfigs;
import renmevia.animalgarden.bongo.mob.*;
import renmevia.animalgarden.bongo.setup.Registrations;

import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.entity.EntityRenderer.Drawn;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.*;

class BongoTest
{
    /**
     * JUnit makes a new instance for each test, so every test starts with a fresh world.
     */
    ServerLevel level = Main.world();
    /**
     * Main.world() adds the player as the first entity, so index 0 is the player.
     */
    Player player = (Player) level.entities.get(0);

    @BeforeAll
    static void loadMods() throws Exception
    {
        // Runs each entrypoint, which reads the config and registers the mob; the registries are
        // static, so this happens only once for all tests.
        assertEquals(List.of("animalgarden_bongo"), Main.loadMods());
    }

    ModMob spawn()
    {
        // Looks the type up by id, so spawning also checks that register() put it under
        // animalgarden_bongo:mob.
        return (ModMob) BuiltInRegistries.ENTITY_TYPE.get(new ResourceLocation("animalgarden_bongo", "mob")).spawn(level, Main.SPAWN);
    }

    ModMob client(int behavior, int event, int ticks)
    {
        // Built in its own level and never added to the test's world, so the behaviour set here,
        // the one replayed event and the ticks only touch this copy, whose animation states the
        // tests then read.
        ModMob client = Registrations.MOB.create(new Level(true, 1L));
        client.setBehaviorType(behavior);
        client.handleEntityEvent((byte) event);
        for (int i = 0; i < ticks; i++)
        {
            client.tick();
        }
        return client;
    }

    void tickUntil(BooleanSupplier condition)
    {
        for (int i = 0; !condition.getAsBoolean(); i++)
        {
            // Gives up after 20000 level ticks, which bounds waits on random AI choices.
            assertTrue(i < 20000, "never happened");
            level.tick();
        }
    }

    InteractionResult use(ModMob bongo, Item item)
    {
        // Replaces whatever the player held, so a later look at the hand shows what the
        // interaction left there, such as a milk bucket.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
        return bongo.mobInteract(player, InteractionHand.MAIN_HAND);
    }

    void hurt(ModMob bongo, DamageType type, float amount)
    {
        // Only player attacks carry the player as the attacker, which the retaliation and
        // call-for-help tests need; other damage types have no entity.
        bongo.hurt(new DamageSource(type, type == DamageType.PLAYER_ATTACK ? player : null), amount);
    }

    boolean sent(ModMob bongo, int id)
    {
        // Matches an (entity, id) record, so this is true only if this bongo broadcast that event
        // id.
        return level.events.contains(new ServerLevel.EntityEvent(bongo, (byte) id));
    }

    ModMob reload(ModMob bongo, Map<String, Object> changes)
    {
        ValueOutput output = new ValueOutput();
        bongo.addAdditionalSaveData(output);
        // Changes overwrite saved keys before loading, letting a test inject values that spawning
        // may not give.
        output.values.putAll(changes);
        ModMob loaded = Registrations.MOB.create(level);
        loaded.readAdditionalSaveData(new ValueInput(output.values));
        return loaded;
    }

    @Test
    void loadsConfigRegistrationsAndTags(@TempDir Path dir) throws Exception
    {
        // Base attack damage is 2.0, the value a horn size of 0 keeps.
        assertEquals(2.0, Registrations.MOB.attributes().values.get(Attributes.ATTACK_DAMAGE));
        assertNotNull(Registrations.IDLE.get());
        assertTrue(Blocks.SHORT_GRASS.defaultBlockState().is(Registrations.EDIBLE_BLOCKS) && new ItemStack(Items.WHEAT).is(Registrations.FOOD_ITEMS)
                && new DamageSource(DamageType.SWEET_BERRY_BUSH, null).is(Registrations.IMMUNITY));

        // Only two keys are set, so startToRestAfterXSec falls back to its default of 30.
        ModConfigs.load(Files.writeString(dir.resolve("a"), "soundVolume=0.5\nisAlwaysPersistent=true"));
        assertEquals(List.of(0.5f, true, 30), List.of(ModConfigs.soundVolume, ModConfigs.isAlwaysPersistent, ModConfigs.startToRestAfterXSec));
        assertTrue(spawn().isPersistenceRequired());
        // File b is never written, and load treats a missing file as empty, so every setting
        // returns to its default for the tests that follow.
        ModConfigs.load(dir.resolve("b"));
        assertEquals(List.of(1.0f, false), List.of(ModConfigs.soundVolume, ModConfigs.isAlwaysPersistent));
    }

    @Test
    void clientBakesTheModelFromItsLayer()
    {
        // Found by name anywhere in the tree, so the test does not depend on where horn7 sits in
        // the hierarchy.
        assertNotNull(new EntityRendererProvider.Context().bakeLayer(ModMobModel.LAYER_LOCATION).getAnyDescendantWithName("horn7"));
    }

    @Test
    void spawnsWithHornDamageAndRandomSexAndVariant()
    {
        Set<String> seen = new HashSet<>();
        // 40 spawns make it very unlikely that a sought value fails to appear by chance.
        for (int i = 0; i < 40; i++)
        {
            ModMob bongo = spawn();
            assertTrue(bongo.getHealth() == 20 && bongo.getHornSize() <= 7 && !bongo.isPersistenceRequired());
            // Each horn segment adds 0.5: a horn size of 4 gives 2.0 + 2.0 = 4.0.
            assertEquals(2.0 + 0.5 * bongo.getHornSize(), bongo.getAttributeValue(Attributes.ATTACK_DAMAGE));
            seen.addAll(List.of("variant " + bongo.getBodyVariant(), "male " + bongo.isMale(), "horn " + bongo.getHornSize()));
        }
        // Horn sizes 0 and 7 must both show up, so spawns cover both ends of the range.
        assertTrue(seen.containsAll(List.of("variant 0", "variant 1", "male true", "male false", "horn 0", "horn 7")));
    }

    @Test
    void milksAdultsOnly()
    {
        ModMob bongo = spawn();
        assertEquals(InteractionResult.SUCCESS, use(bongo, Items.BUCKET));
        assertTrue(player.getItemInHand(InteractionHand.MAIN_HAND).is(Items.MILK_BUCKET) && level.sounds.equals(List.of(SoundEvents.COW_MILK)));
        // A negative age makes it a baby, which gets PASS and leaves the empty bucket in hand.
        bongo.setAge(-100);
        assertTrue(use(bongo, Items.BUCKET) == InteractionResult.PASS && player.getItemInHand(InteractionHand.MAIN_HAND).is(Items.BUCKET));
    }

    @Test
    void tamesSitsTakesOrdersHealsAndBreeds()
    {
        ModMob bongo = spawn();
        assertEquals(InteractionResult.PASS, use(bongo, Items.STICK));
        // Taming is random, so wheat is fed before every tick until it succeeds; the tamed bongo
        // then has behavior 2.
        tickUntil(() -> use(bongo, Items.WHEAT) == InteractionResult.SUCCESS && bongo.isTame());
        assertEquals(List.of(player, 2), List.of(bongo.getOwner(), bongo.getBehaviorType()));
        // Two stick uses step behavior 2 to Wandering, then to Following (1), with one message to
        // the owner for each change.
        use(bongo, Items.STICK);
        use(bongo, Items.STICK);
        assertEquals(List.of(1, List.of("Wandering", "Following")), List.of(bongo.getBehaviorType(), player.messages));
        bongo.setHealth(10);
        use(bongo, Items.WHEAT);
        // Wheat heals a tame bongo by 2 points: 10 becomes 12.
        assertEquals(12, bongo.getHealth());
        bongo.setHealth(20);
        // At full health the wheat cannot heal; a second bongo is set in love, and the pair must
        // produce a baby.
        use(bongo, Items.WHEAT);
        spawn().setInLove(player);
        tickUntil(() -> level.entities.stream().anyMatch(e -> e instanceof ModMob baby && baby.isBaby()));
    }

    @Test
    void grazesGrowsTheHornUpToEightAndAnimates()
    {
        level.entities.remove(player);
        // No player and night time, so the bongo neither backs away nor falls asleep while it
        // grazes.
        level.dayTime = 13000;
        ModMob bongo = spawn();
        bongo.setAge(-10000);
        tickUntil(() -> level.blocks.containsValue(Blocks.DIRT.defaultBlockState()));
        // One meal adds 50 ticks of growth on top of the age gained from ticking.
        assertEquals(-10000 + bongo.tickCount + 50, bongo.getAge());
        // Event 10 is the eating broadcast; replaying it on a client copy starts the eating
        // animation.
        assertTrue(sent(bongo, 10) && client(0, 10, 0).eating.isStarted());

        level.blocks.replaceAll((pos, state) -> Blocks.GRASS_BLOCK.defaultBlockState());
        // Grass goes back under every block, with short grass on top, so the next meal removes a
        // plant and leaves air rather than dirt.
        List.copyOf(level.blocks.keySet()).forEach(pos -> level.blocks.putIfAbsent(pos.offset(0, 1, 0), Blocks.SHORT_GRASS.defaultBlockState()));
        tickUntil(() -> level.blocks.containsValue(Blocks.AIR.defaultBlockState()));
        assertFalse(level.blocks.containsValue(Blocks.DIRT.defaultBlockState()));

        ModMob client = client(0, 0, 0);
        bongo.setHealth(10);
        bongo.setAge(-10000);
        bongo.setHornSize(8);
        client.setHornSize(8);
        for (int i = 0; i < 30; i++)
        {
            bongo.ate();
            client.handleEntityEvent((byte) 89);
        }
        // 30 meals: health caps at 20, age rises by 30 × 50 = 1500 (from -10000 to -8500), and
        // horn size stays at its cap of 8 on server and client alike.
        assertEquals(List.of(20f, -8500, 8, 8), List.of(bongo.getHealth(), bongo.getAge(), bongo.getHornSize(), client.getHornSize()));
        bongo.setHornSize(0);
        // Horn growth is random per meal, so ate() runs every tick until the size reaches 1 and
        // event 89 has been sent.
        tickUntil(() -> { bongo.ate(); return bongo.getHornSize() == 1 && sent(bongo, 89); });
    }

    @Test
    void stripsOneNearbyLogUnlessAsleep()
    {
        spawn().setBehaviorType(4);
        level.tick();
        // A bongo with behavior 4 (asleep) leaves the log alone.
        assertTrue(level.getBlockState(Main.LOG).is(Blocks.OAK_LOG));

        ModMob bongo = spawn();
        level.tick();
        // An awake bongo strips it within one tick, plays the axe sound and sends event 4, the
        // same event the ram in the fight test sends.
        assertTrue(level.getBlockState(Main.LOG).is(Blocks.STRIPPED_OAK_LOG) && level.sounds.contains(SoundEvents.AXE_STRIP.value()) && sent(bongo, 4));
        assertTrue(level.drops.stream().allMatch(stack -> stack.is(Items.STICK)));

        level.sounds.clear();
        tickUntil(() -> bongo.tickCount > 1200);
        // Over 1200 more ticks there is no second strip sound.
        assertFalse(level.sounds.contains(SoundEvents.AXE_STRIP.value()));
    }

    @Test
    void fightsBackAndOnlyBabiesCallForHelp()
    {
        ModMob bongo = spawn();
        ModMob other = spawn();
        hurt(bongo, DamageType.PLAYER_ATTACK, 1);
        tickUntil(() -> player.getHealth() < 20);
        // The ram takes exactly the bongo's attack attribute from the player's health.
        assertEquals(20 - bongo.getAttributeValue(Attributes.ATTACK_DAMAGE), player.getHealth(), 1e-6);
        assertTrue(level.sounds.contains(SoundEvents.GOAT_RAM_IMPACT) && sent(bongo, 4) && client(0, 4, 0).headbutt.isStarted());
        // A hurt adult does not rally the other bongo.
        assertNull(other.getTarget());

        ModMob baby = spawn();
        baby.setAge(-1000);
        hurt(baby, DamageType.PLAYER_ATTACK, 1);
        level.tick();
        // A hurt baby does, and within one tick the other bongo targets the player.
        assertEquals(player, other.getTarget());
    }

    @Test
    void avoidsPanicsIgnoresImmuneDamageAndHealsAtRest()
    {
        ModMob bongo = spawn();
        double distance = bongo.distanceTo(player);
        // Passes once the bongo has moved more than a block farther from the player.
        tickUntil(() -> bongo.distanceTo(player) > distance + 1);

        hurt(bongo, DamageType.SWEET_BERRY_BUSH, 5);
        bongo.causeFallDamage(20);
        // The immune damage type and fall damage both leave health at 20.
        assertEquals(20, bongo.getHealth());
        level.entities.remove(player);
        hurt(bongo, DamageType.GENERIC, 10);
        level.tick();
        // Generic damage with no player around makes it flee; the test expects 1.025 both as its
        // own moving speed and as the navigation's speed modifier.
        assertEquals(List.of(1.025f, 1.025f), List.of(bongo.movingSpeed, (float) bongo.getNavigation().getSpeedModifier()));
        tickUntil(() -> bongo.getLastHurtTick() == bongo.lastHurtTickMax() + bongo.autoHealFrequencyWhenRestingInTicks());
        // After the hit leaves 10 health, one heal of 1 point happens when the last-hurt counter
        // reaches its maximum plus the resting heal interval.
        assertEquals(11, bongo.getHealth());
    }

    @Test
    void sleepsByDayAndWakesAtNightOrWhenHurt()
    {
        level.entities.remove(player);
        ModMob bongo = spawn();
        tickUntil(() -> bongo.getBehaviorType() == 4);
        hurt(bongo, DamageType.GENERIC, 1);
        // In daytime with no player it falls asleep (4), and any hurt wakes it back to 0.
        assertEquals(0, bongo.getBehaviorType());
        bongo.setBehaviorType(4);
        level.dayTime = 13000;
        level.tick();
        // Nightfall also wakes it within a tick.
        assertEquals(0, bongo.getBehaviorType());

        ModMob client = client(4, 0, 22);
        // 22 ticks is 1.1 s, past the 1 s fall-asleep transition, so the sleeping loop is playing
        // by then.
        assertTrue(client.sleepingLoop.isStarted() && !client.fromDefaultToSleeping.isStarted());
        client.setBehaviorType(0);
        client.tick();
        // Returning to behavior 0 starts the wake-up animation.
        assertTrue(client.fromSleepingToDefault.isStarted());
    }

    @Test
    void makesIdleSoundsNearPlayersAndLivesOnTheClient()
    {
        level.dayTime = 13000;
        ModMob bongo = spawn();
        tickUntil(() -> level.sounds.contains(Registrations.IDLE.get()));
        // Replays the last event sent on a client copy, and after 3000 ticks every listed idle
        // animation must have started.
        ModMob client = client(0, level.events.get(level.events.size() - 1).id(), 3000);
        assertTrue(List.of(client.makeSound, client.breathing, client.sniffing, client.wink, client.eyeBrow, client.regurgitate, client.rightEar1,
                client.leftEar2, client.headLookAround, client.headLookUp).stream().allMatch(state -> state.isStarted()));

        level.entities.remove(player);
        level.sounds.clear();
        tickUntil(() -> bongo.tickCount > 2000);
        // With no player nearby, 2000 ticks pass without an idle sound.
        assertFalse(level.sounds.contains(Registrations.IDLE.get()));
    }

    @Test
    void dropsBonesUpToTheHornAndLeatherOnlyFromAdults()
    {
        int[] leather = new int[2];
        for (int i = 0; i < 80; i++)
        {
            ModMob bongo = spawn();
            bongo.setHornSize(3);
            // i % 2 alternates between age -6000 (a baby) and 0 (an adult).
            bongo.setAge(i % 2 * 6000 - 6000);
            level.drops.clear();
            hurt(bongo, DamageType.PLAYER_ATTACK, 100);
            // With horn size 3, a death never drops more than 3 bones.
            assertTrue(level.drops.stream().filter(stack -> stack.is(Items.BONE)).count() <= 3);
            leather[i % 2] += (int) level.drops.stream().filter(stack -> stack.is(Items.LEATHER)).count();
        }
        // Babies never drop leather, while the 40 adults drop at least one between them.
        assertTrue(leather[0] == 0 && leather[1] > 0);
    }

    @Test
    void savesAndLoads()
    {
        ModMob bongo = spawn();
        bongo.tame(player);
        bongo.setBehaviorType(1);
        bongo.setHornSize(5);
        ModMob loaded = reload(bongo, Map.of());
        assertEquals(List.of(5, bongo.getBodyVariant(), bongo.isMale(), 1, true),
                List.of(loaded.getHornSize(), loaded.getBodyVariant(), loaded.isMale(), loaded.getBehaviorType(), loaded.isOwnedBy(player)));
        loaded.readAdditionalSaveData(new ValueInput(Map.of()));
        // Loading empty data resets horn size to 0 and attack damage back to 2.0.
        assertEquals(List.of(0, 2.0), List.of(loaded.getHornSize(), loaded.getAttributeValue(Attributes.ATTACK_DAMAGE)));
    }

    @Test
    void rendersTextureScaleHornsAndAnimations()
    {
        ModMob bongo = reload(spawn(), Map.of("Variant", 1, "Sex", 1, "HornSize", 3));
        Drawn drawn = Main.render(Registrations.MOB, bongo);
        assertEquals(List.of(List.of("animalgarden_bongo:textures/entity/1.png"), 0.90f), List.of(drawn.textures(), drawn.scale()));
        // Variant 1, Sex 1 and HornSize 3 give texture 1.png, scale 0.90, horn3 shown and horn4
        // hidden.
        assertTrue(drawn.model().getAnyDescendantWithName("horn3").visible && !drawn.model().getAnyDescendantWithName("horn4").visible);

        bongo = reload(bongo, Map.of("Variant", 5, "Sex", 0));
        bongo.wink.start(0);
        bongo.tickCount = 10;
        bongo.walkAnimationSpeed = 0.8f;
        drawn = Main.render(Registrations.MOB, bongo);
        // Variant 5 renders with 0.png, and Sex 0 gives scale 0.75.
        assertEquals(List.of(List.of("animalgarden_bongo:textures/entity/0.png"), 0.75f), List.of(drawn.textures(), drawn.scale()));
        // tickCount 10 is 0.5 s, half of wink's 1 s, so leftEye sits at its 10 degree peak.
        assertEquals(Math.toRadians(10), drawn.model().getAnyDescendantWithName("leftEye").xRot, 1e-5);
        // A walk speed of 0.8 counts as running, so only the run blend rises.
        assertTrue(bongo.runSpeedLerp > 0 && bongo.walkSpeedLerp == 0);
        bongo.setAge(-1);
        bongo.walkAnimationSpeed = 0.3f;
        // Age -1 is a baby and renders at 0.45; a speed of 0.3 counts as walking.
        assertTrue(Main.render(Registrations.MOB, bongo).scale() == 0.45f && bongo.walkSpeedLerp > 0);
    }
}
