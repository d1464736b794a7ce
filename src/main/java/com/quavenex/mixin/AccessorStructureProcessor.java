/*
 * Mixin invoker: cast a class_3491 instance to this interface and callGetType calls its
 * method_16772, returning the class_3828 that method yields.
 */
package com.quavenex.mixin;

import net.minecraft.class_3491;
import net.minecraft.class_3828;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_3491.class)
public interface AccessorStructureProcessor {
    @Invoker("method_16772")
    class_3828<?> callGetType();
}
