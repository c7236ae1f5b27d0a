// Stand-in for the host's start: loads the mods in fabric.mod.json, lets one bongo live in a tiny world, prints what happened.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Minecraft's Main just starts the game client; this one reads fabric.mod.json itself, runs one
 * bongo in a tiny world, and holds the helpers the tests call.
 */
public class Main
{
    public static final BlockPos SPAWN = new BlockPos(0, 1, 0);
    public static final BlockPos LOG = new BlockPos(1, 1, 1);

    public static void main(String[] args) throws Exception
    {
        System.out.println("Mods loaded: " + loadMods());
        ServerLevel level = world();
        EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(new ResourceLocation("animalgarden_bongo", "mob"));
        Entity bongo = type.spawn(level, SPAWN);
        while (bongo.tickCount <= 1200)
        {
            level.tick();
        }
        // As the host's debug view shows the saved entity.
        ValueOutput saved = new ValueOutput();
        bongo.addAdditionalSaveData(saved);
        System.out.println("Horn size: " + saved.values.get("HornSize") + "\nBody variant: " + saved.values.get("Variant"));
        EntityRenderer.Drawn drawn = render(type, bongo);
        System.out.println("Texture: " + drawn.textures() + ", scale " + drawn.scale());
        System.out.println("Horn segments shown: " + visibleHorns(drawn.model()));
        System.out.println("Log after " + bongo.tickCount + " ticks: " + level.getBlockState(LOG).getBlock().id());
    }

    record ModJson(String id, Map<String, List<String>> entrypoints)
    {
    }

    // Creates and calls each main entrypoint, then each client one; gives the mod ids.
    public static List<String> loadMods() throws Exception
    {
        List<ModJson> mods = new ArrayList<>();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json")))
        {
            try (Reader reader = new InputStreamReader(url.openStream()))
            {
                mods.add(new Gson().fromJson(reader, ModJson.class));
            }
        }
        for (String kind : List.of("main", "client"))
        {
            for (ModJson mod : mods)
            {
                for (String name : mod.entrypoints().getOrDefault(kind, List.of()))
                {
                    Object entrypoint = Class.forName(name).getDeclaredConstructor().newInstance();
                    if (entrypoint instanceof ModInitializer main && kind.equals("main"))
                    {
                        main.onInitialize();
                    }
                    else
                    {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
        return mods.stream().map(ModJson::id).toList();
    }

    // A grass floor, an oak log within two blocks of the spawn point, and a player nearby.
    public static ServerLevel world()
    {
        ServerLevel level = new ServerLevel(42L);
        for (int i = 0; i < 289; i++)
        {
            level.setBlock(new BlockPos(i % 17 - 8, 0, i / 17 - 8), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
        }
        level.setBlock(LOG, Blocks.OAK_LOG.defaultBlockState(), 3);
        Player player = new Player(level);
        player.setPos(5.5, 1, 0.5);
        level.addFreshEntity(player);
        return level;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer.Drawn render(EntityType<?> type, T entity)
    {
        return ((EntityRendererProvider<T>) EntityRenderers.PROVIDERS.get(type)).create(new EntityRendererProvider.Context()).render(entity);
    }

    private static List<String> visibleHorns(ModelPart part)
    {
        List<String> names = new ArrayList<>();
        part.children.forEach((name, child) ->
        {
            if (child.visible && name.contains("orn"))
            {
                names.add(name);
            }
            names.addAll(child.visible ? visibleHorns(child) : List.of());
        });
        return names;
    }
}
