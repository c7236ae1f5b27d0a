package renmevia.animalgarden.bongo.setup;

import java.util.function.Supplier;

import renmevia.animalgarden.bongo.mob.ModMob;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * What the mod adds to the game. The tags are read from the mod's data files.
 */
public class Registrations
{
    public static final String MOD_ID = "animalgarden_bongo";

    public static final EntityType<ModMob> MOB = new EntityType<>(ModMob::new, ModMob.createAttributes());

    // Looked up in the registry, so it is there only once register() has run.
    public static final Supplier<SoundEvent> IDLE = () -> BuiltInRegistries.SOUND_EVENT.get(id("idle"));

    public static final TagKey<Block> EDIBLE_BLOCKS = TagKey.create("block", id("edible_blocks"));
    public static final TagKey<Item> FOOD_ITEMS = TagKey.create("item", id("food_items"));
    public static final TagKey<DamageType> IMMUNITY = TagKey.create("damage_type", id("immunity"));

    public static void register()
    {
        BuiltInRegistries.ENTITY_TYPE.put(id("mob"), MOB);
        BuiltInRegistries.SOUND_EVENT.put(id("idle"), new SoundEvent(id("idle")));
    }

    private static ResourceLocation id(String path)
    {
        return new ResourceLocation(MOD_ID, path);
    }
}
