package renmevia.animalgarden.bongo.setup;

import renmevia.animalgarden.bongo.config.ModConfigs;

import net.fabricmc.api.ModInitializer;

/**
 * Fabric runs this entrypoint on client and server alike. The config is read first, since the
 * mob's settings come from it.
 */
public class CommonSetup implements ModInitializer
{
    @Override
    public void onInitialize()
    {
        ModConfigs.load(ModConfigs.FILE);
        Registrations.register();
    }
}
