/*
 * Keeps a list of boss spawner respawn entries as saved world data, each holding a spawner
 * position, block id, dimension, cooldown, remaining ticks, boss UUID and status. Entries join
 * through addEntry, which marks the data dirty. method_75 writes them to an "Entries" NBT list,
 * and load rebuilds them in the same order. get fetches or creates one shared instance from
 * overworld storage, so every level sees the same list.
 */
package com.quavenex.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4284;
import net.minecraft.class_7225;

public class SpawnerRespawnData extends class_18 {
   /**
    * Storage key passed to get; a different name would read and write a separate saved file,
    * leaving earlier entries unloaded.
    */
   private static final String DATA_NAME = "tensura_boss_spawner_respawns";
   private final List<Entry> entries = new ArrayList<>();

   public void addEntry(class_2338 pos, class_2960 blockId, class_2960 dimension, int cooldownTicks, UUID bossUuid) {
      this.entries.add(new Entry(pos, blockId, dimension, cooldownTicks, bossUuid));
      // Marks the data dirty so the new entry is written on the next save; in this class only
      // addEntry does this.
      this.method_80();
   }

   public List<Entry> getEntries() {
      // Returns the live list rather than a copy, so edits made through it change what method_75
      // later saves.
      return this.entries;
   }

   public class_2487 method_75(class_2487 tag, class_7225.class_7874 registries) {
      class_2499 list = new class_2499();

      for (Entry entry : this.entries) {
         class_2487 entryTag = new class_2487();
         // Position is packed into one long and unpacked by class_2338.method_10092 in load.
         entryTag.method_10544("Pos", entry.pos.method_10063());
         entryTag.method_10582("BlockId", entry.blockId.toString());
         entryTag.method_10582("Dimension", entry.dimension.toString());
         entryTag.method_10569("CooldownTicks", entry.cooldownTicks);
         entryTag.method_10569("TicksLeft", entry.ticksLeft);
         entryTag.method_25927("BossUuid", entry.bossUuid);
         // Status is stored by constant name, so renaming a constant makes older saves load as
         // COOLING_DOWN.
         entryTag.method_10582("Status", entry.status.name());
         list.add(entryTag);
      }

      tag.method_10566("Entries", list);
      return tag;
   }

   public static SpawnerRespawnData load(class_2487 tag, class_7225.class_7874 registries) {
      SpawnerRespawnData data = new SpawnerRespawnData();
      // Only compound elements are read, and a missing key yields an empty list, so the data
      // loads empty.
      class_2499 list = tag.method_10554("Entries", class_2520.field_33260);

      for (int i = 0; i < list.size(); i++) {
         class_2487 entryTag = list.method_10602(i);
         Status status;
         try {
            status = Status.valueOf(entryTag.method_10558("Status"));
         } catch (IllegalArgumentException e) {
            // Unknown or missing status is treated as already cooling down
            status = Status.COOLING_DOWN;
         }

         // Uses the full constructor so the saved countdown and status are restored instead of
         // reset to a fresh cooldown.
         data.entries
            .add(
               new Entry(
                  class_2338.method_10092(entryTag.method_10537("Pos")),
                  class_2960.method_60654(entryTag.method_10558("BlockId")),
                  class_2960.method_60654(entryTag.method_10558("Dimension")),
                  entryTag.method_10550("CooldownTicks"),
                  entryTag.method_10550("TicksLeft"),
                  entryTag.method_25926("BossUuid"),
                  status
               )
            );
      }

      return data;
   }

   // Stored in the overworld's data storage regardless of the given level
   public static SpawnerRespawnData get(class_3218 level) {
      // method_17924 returns the stored instance, or builds one with load when saved data exists
      // and with the no-argument constructor when it does not.
      return level.method_8503()
         .method_30002()
         .method_17983()
         .method_17924(new class_18.class_8645<>(SpawnerRespawnData::new, SpawnerRespawnData::load, class_4284.field_19212), DATA_NAME);
   }

   /**
    * New entries start in WAITING_FOR_DEATH; COOLING_DOWN is also the fallback in load.
    */
   public enum Status {
      WAITING_FOR_DEATH,
      COOLING_DOWN;
   }

   public static class Entry {
      public class_2338 pos;
      public class_2960 blockId;
      public class_2960 dimension;
      public int cooldownTicks;
      public int ticksLeft;
      public UUID bossUuid;
      public Status status;

      /**
       * Starts a fresh entry with a full countdown, e.g. cooldownTicks 1200 gives ticksLeft 1200
       * and status WAITING_FOR_DEATH.
       */
      public Entry(class_2338 pos, class_2960 blockId, class_2960 dimension, int cooldownTicks, UUID bossUuid) {
         this.pos = pos;
         this.blockId = blockId;
         this.dimension = dimension;
         this.cooldownTicks = cooldownTicks;
         this.ticksLeft = cooldownTicks;
         this.bossUuid = bossUuid;
         this.status = Status.WAITING_FOR_DEATH;
      }

      /**
       * Restoring constructor used by load; it copies values as given with no range checks.
       */
      public Entry(
         class_2338 pos,
         class_2960 blockId,
         class_2960 dimension,
         int cooldownTicks,
         int ticksLeft,
         UUID bossUuid,
         Status status
      ) {
         this.pos = pos;
         this.blockId = blockId;
         this.dimension = dimension;
         this.cooldownTicks = cooldownTicks;
         this.ticksLeft = ticksLeft;
         this.bossUuid = bossUuid;
         this.status = status;
      }
   }
}
