// Stand-in for Fabric's API: the common entrypoint that the host start calls.
package net.fabricmc.api;

public interface ModInitializer
{
    void onInitialize();
}
