/*
 * Client entrypoint, loaded only in the client environment; its initializer does nothing.
 */
package calrolia;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Minimal client entrypoint.
 */
@Environment(EnvType.CLIENT)
public class SkyboundChestplateClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
