/*
 * Adds six map trades at villager level 5 of one profession, each pointing to a structure tag in
 * this mod's namespace. When offers are created, BossMapTrade checks its chance, requires a server
 * world, and searches outward from the villager's block position for the nearest structure in the
 * tag; if nothing is found it makes no offer. Otherwise it returns a filled map marked at the
 * target and named with a translation key, priced at 48 to 64 emeralds plus one extra item.
 */
package com.quavenex.event;

import java.util.Optional;

import net.fabricmc.fabric.api.object.builder.v1.trade.TradeOfferHelper;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1806;
import net.minecraft.class_1914;
import net.minecraft.class_21;
import net.minecraft.class_22;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3852;
import net.minecraft.class_3853;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_7924;
import net.minecraft.class_9306;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public final class VillagerTradeHandler {
    private VillagerTradeHandler() {
    }

    public static void init() {
        // Every trade uses a chance of 1.0. The random float is always below 1.0, so the chance
        // test never drops one.
        TradeOfferHelper.registerVillagerOffers(class_3852.field_17054, 5, trades -> {
            trades.add(new BossMapTrade("tensura_boss_structure:rimuru_ogre_fight",
                    "filled_map.tensura_boss_structure.rimuru_arena", 1.0));
            trades.add(new BossMapTrade("tensura_boss_structure:hinata_church",
                    "filled_map.tensura_boss_structure.hinata_church", 1.0));
            trades.add(new BossMapTrade("tensura_boss_structure:orc_disaster_temple",
                    "filled_map.tensura_boss_structure.orc_disaster_temple", 1.0));
            trades.add(new BossMapTrade("tensura_boss_structure:night_rose",
                    "filled_map.tensura_boss_structure.night_rose", 1.0));
            trades.add(new BossMapTrade("tensura_boss_structure:shizhu_school",
                    "filled_map.tensura_boss_structure.shizhu_school", 1.0));
            trades.add(new BossMapTrade("tensura_boss_structure:beast_kingdom_of_eurazania",
                    "filled_map.tensura_boss_structure.beast_kingdom_of_eurazania", 1.0));
        });
    }

    static final class BossMapTrade implements class_3853.class_1652 {
        private final String structureId;
        private final String translationKey;
        private final double chance;

        BossMapTrade(String structureId, String translationKey, double chance) {
            this.structureId = structureId;
            this.translationKey = translationKey;
            this.chance = chance;
        }

        @Nullable
        public class_1914 method_7246(class_1297 trader, class_5819 random) {
            // Returning null means this factory contributes no offer.
            if (random.method_43057() >= chance) {
                return null;
            }

            if (!(trader.method_37908() instanceof class_3218 serverLevel)) {
                return null;
            }

            class_2338 traderPos = trader.method_24515();
            // structureId names a structure tag, not a single structure, so the search accepts any
            // structure listed in that tag.
            class_6862<class_3195> structureTag = class_6862.method_40092(
                    class_7924.field_41246,
                    class_2960.method_60654(structureId));
            // Searches within radius 500 of the trader. Passing false means structures already
            // found by earlier maps are not skipped.
            class_2338 structurePos = serverLevel.method_8487(
                    structureTag, traderPos, 500, false);
            if (structurePos == null) {
                return null;
            }

            // nextInt(17) gives 0 to 16, so the price is 48 to 64 emeralds.
            int emeraldCost = 48 + random.method_43048(17);
            // Creates a map centred on the structure's x and z at scale 2, with icons shown and
            // unlimited tracking; the next call fills in its terrain.
            class_1799 mapStack = class_1806.method_8005(
                    serverLevel, structurePos.method_10263(), structurePos.method_10260(), (byte) 2, true, true);
            class_1806.method_8002(serverLevel, mapStack);
            // Adds a marker at the structure position under the decoration id "+".
            class_22.method_110(mapStack, structurePos,
                    "+", class_21.field_110);
            mapStack.method_57379(class_9334.field_49631,
                    class_2561.method_43471(translationKey));
            // The offer can be used 10 times, gives 5 experience and uses a price multiplier of
            // 0.2; the second cost item is a single unit.
            return new class_1914(
                    new class_9306(class_1802.field_8687, emeraldCost),
                    Optional.of(new class_9306(class_1802.field_8251)),
                    mapStack,
                    10, 5, 0.2F);
        }
    }
}
