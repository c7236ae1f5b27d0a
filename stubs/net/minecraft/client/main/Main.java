// Stand-in for the host's start: loads the mods named by fabric.mod.json, lets one bongo live in a tiny world, and prints what happened.
package net.minecraft.client.main;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
        for (int tick = 0; tick <= 1200; tick++)
        {
            level.tick();
        }
        // What the host's debug view shows of the saved entity.
        ValueOutput saved = new ValueOutput();
        bongo.addAdditionalSaveData(saved);
        System.out.println("Horn size: " + saved.values.get("HornSize"));
        System.out.println("Body variant: " + saved.values.get("Variant"));
        EntityRenderer.Drawn drawn = render(type, bongo);
        System.out.println("Texture: " + String.join(", ", drawn.textures()) + ", scale " + drawn.scale());
        List<String> horns = new ArrayList<>();
        visibleHornParts(drawn.model(), horns);
        System.out.println("Horn segments shown: " + horns);
        System.out.println("Log after " + bongo.tickCount + " ticks: " + level.getBlockState(LOG).getBlock().id());
    }

    // Creates and calls each main entrypoint, then each client entrypoint; gives the mod ids.
    public static List<String> loadMods() throws Exception
    {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json")))
        {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))
            {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        for (String kind : List.of("main", "client"))
        {
            for (JsonObject mod : mods)
            {
                JsonArray entrypoints = mod.getAsJsonObject("entrypoints").getAsJsonArray(kind);
                for (JsonElement name : entrypoints == null ? new JsonArray() : entrypoints)
                {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (kind.equals("main"))
                    {
                        ((ModInitializer) entrypoint).onInitialize();
                    }
                    else
                    {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
        return mods.stream().map(mod -> mod.get("id").getAsString()).toList();
    }

    // A grass floor, an oak log within two blocks of the spawn point, and a player nearby.
    public static ServerLevel world()
    {
        ServerLevel level = new ServerLevel(42L);
        for (int x = -8; x <= 8; x++)
        {
            for (int z = -8; z <= 8; z++)
            {
                level.setBlock(new BlockPos(x, 0, z), Blocks.GRASS_BLOCK.defaultBlockState(), 3);
            }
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
        EntityRendererProvider<T> provider = (EntityRendererProvider<T>) EntityRenderers.PROVIDERS.get(type);
        return provider.create(new EntityRendererProvider.Context()).render(entity);
    }

    private static void visibleHornParts(ModelPart part, List<String> names)
    {
        part.children.forEach((name, child) ->
        {
            if (child.visible)
            {
                if (name.toLowerCase().contains("horn"))
                {
                    names.add(name);
                }
                visibleHornParts(child, names);
            }
        });
    }
}
