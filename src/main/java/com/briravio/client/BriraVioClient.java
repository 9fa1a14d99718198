/*
 * On the client, draws the mod's thrown entity with the vanilla thrown-item renderer, which shows
 * the item stack the entity carries.
 */
package com.briravio.client;

import com.briravio.BriraVioMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

public class BriraVioClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        EntityRendererRegistry.register(BriraVioMod.ENDER_PEEEL_ENTITY, ThrownItemRenderer::new);
    }
}
