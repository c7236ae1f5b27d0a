// Stand-in for Fabric's API: the client entrypoint that the host start calls.
package net.fabricmc.api;

public interface ClientModInitializer
{
    void onInitializeClient();
}
