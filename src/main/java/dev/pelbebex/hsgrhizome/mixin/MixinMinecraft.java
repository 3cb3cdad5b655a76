/*
 * Hooks the start of the client's close method to write the config to disk when the game shuts
 * down.
 */
package dev.pelbebex.hsgrhizome.mixin;

import dev.pelbebex.hsgrhizome.config.ModConfig;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public abstract class MixinMinecraft {
    @Inject(method = "close", at = @At("HEAD"))
    private void hsgrhizome$saveConfig(CallbackInfo ci) {
        ModConfig.save();
    }
}
