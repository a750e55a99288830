/*
 * Maps a one-byte index to a string resource descriptor. The constructor stores the index, and
 * each call to invoke switches on it and builds a new StringResource from a key such as
 * "string:action_play" and a set of ResourceEntry objects. Each entry pairs a qualifier set (a
 * language, a language plus a region, or the root locale) with a path under composeResources/ and
 * two long values that go with that path. Explicit cases cover the indexes 0 through 28, and every
 * other byte value, negative ones included, reaches the default branch. Nothing is built at
 * construction; the descriptor exists only once invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The only state is the index, so two instances made with the same index build descriptors with
 * the same key, paths and numbers. Being final, the class cannot be subclassed to add or replace
 * branches; a new string means a new case in invoke.
 */
public final class StringResourceSource implements Function0 {
   /**
    * Chooses the branch in invoke and is set once, in the constructor. As a byte it can hold -128
    * to 127, but only 0 to 28 have their own case. For example 29, 100 and -1 each select the
    * default branch and yield group_unknown.
    */
   public final byte index;

   /**
    * Stores the argument without any range check. An out-of-range value is accepted here and only
    * shows its effect later, when invoke sends it to the default branch instead of failing.
    */
   public StringResourceSource(byte textAddZero) {
      // Object is the only superclass. Function0 is an interface and adds no constructor work.
      super();
      index = textAddZero;
   }

   /**
    * Declared to return Object to satisfy Function0. Every branch returns a non-null
    * StringResource, so a caller can cast without a null check. The result depends on index alone:
    * no locale is picked here, and the full set of candidates is handed back.
    */
   @Override
   public final Object invoke() {
      // Each branch ends in its own return, so no case falls through into the next and the order
      // of the labels in the source has no effect on matching. The default label sits among the
      // numbered ones and still catches only values that none of them match. Each call runs the
      // chosen branch afresh and allocates new StringResource, ResourceEntry and qualifier
      // objects, because this class caches nothing.
      switch (index) {
         // Index 17 selects addon_error_needs_update. The labels are not in numeric order: 17
         // comes first and 0 second. To find the branch for an index, search for its label instead
         // of counting positions.
         case 17:
            // Nine entries: six with a single language (de, es, fr, ja, ko, pt), two that combine
            // zh with region CN or TW, and one root entry for the plain values directory, all in
            // the settings module. Each qualifier set matches the directory suffix in its path, as
            // with values-zh-rCN and zh plus CN, so a new locale needs both parts changed
            // together. The long pairs are not shared between entries (de 1173 and 124, root 977
            // and 96), so each pair goes with its own path.
            var addonErrorNeedsUpdate = new StringResource(
                                            "string:addon_error_needs_update",
                                            ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                                   LanguageSets.of(
                                                      "de"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.feature.settings.resources/"
                                                   + "values-de/strings.commonMain.cvr",
                                                   1173L,
                                                   124L
                                               ),
                                               new ResourceEntry(
                                                   LanguageSets.of(
                                                      "es"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.feature.settings.resources/"
                                                   + "values-es/strings.commonMain.cvr",
                                                   1089L,
                                                   124L
                                               ),
                                               new ResourceEntry(
                                                   LanguageSets.of(
                                                      "fr"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.feature.settings.resources/"
                                                   + "values-fr/strings.commonMain.cvr",
                                                   1121L,
                                                   116L
                                               ),
                                               new ResourceEntry(
                                                   LanguageSets.of(
                                                      "ja"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.feature.settings.resources/"
                                                   + "values-ja/strings.commonMain.cvr",
                                                   1313L,
                                                   140L
                                               ),
                                               new ResourceEntry(
                                                   LanguageSets.of(
                                                      "ko"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.feature.settings.resources/"
                                                   + "values-ko/strings.commonMain.cvr",
                                                   1089L,
                                                   140L
                                               ),
                                               new ResourceEntry(
                                                   LanguageSets.of(
                                                      "pt"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.feature.settings.resources/"
                                                   + "values-pt/strings.commonMain.cvr",
                                                   1049L,
                                                   124L
                                               ),
                                               new ResourceEntry(
                                                   ArraySets.toSet(new Qualifier[]{
                                                      new LanguageQualifier(
                                                         "zh"),
                                                      new RegionQualifier(
                                                         "CN")}),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.feature.settings.resources/"
                                                   + "values-zh-rCN/strings.commonMain.cvr",
                                                   933L,
                                                   96L
                                               ),
                                               new ResourceEntry(
                                                   ArraySets.toSet(new Qualifier[]{
                                                      new LanguageQualifier(
                                                         "zh"),
                                                      new RegionQualifier(
                                                         "TW")}),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.feature.settings.resources/"
                                                   + "values-zh-rTW/strings.commonMain.cvr",
                                                   965L,
                                                   96L
                                               ),
                                               new ResourceEntry(
                                                   RootLocale.INSTANCE,
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.feature.settings.resources/"
                                                   + "values/strings.commonMain.cvr",
                                                   977L,
                                                   96L
                                               )}));


            // The switch has no break statements. Returning inside the case is what ends this
            // branch, and removing the return would let control fall into the case 0 code.
            return addonErrorNeedsUpdate;


         // Index 0 selects action_add_folder, also from the settings module. It is the lowest
         // explicit index, but it is not the first label in the switch.
         case 0:
            // Each path is a single constant string built from three literals. The split only
            // keeps the module segment and the locale directory visible on separate lines. Here de
            // and fr carry the same pair, 63 and 49, and zh-CN and zh-TW both carry 51 and 45.
            // Those entries stay distinct because their paths differ.
            var actionAddFolder = new StringResource(
                                      "string:action_add_folder",
                                      ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                             LanguageSets.of(
                                                "de"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.settings.resources/"
                                             + "values-de/strings.commonMain.cvr",
                                             63L,
                                             49L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "es"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.settings.resources/"
                                             + "values-es/strings.commonMain.cvr",
                                             59L,
                                             45L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "fr"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.settings.resources/"
                                             + "values-fr/strings.commonMain.cvr",
                                             63L,
                                             49L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "ja"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.settings.resources/"
                                             + "values-ja/strings.commonMain.cvr",
                                             63L,
                                             53L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "ko"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.settings.resources/"
                                             + "values-ko/strings.commonMain.cvr",
                                             55L,
                                             45L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "pt"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.settings.resources/"
                                             + "values-pt/strings.commonMain.cvr",
                                             59L,
                                             45L
                                         ),
                                         new ResourceEntry(
                                             ArraySets.toSet(new Qualifier[]{
                                                new LanguageQualifier(
                                                   "zh"),
                                                new RegionQualifier(
                                                   "CN")}),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.settings.resources/"
                                             + "values-zh-rCN/strings.commonMain.cvr",
                                             51L,
                                             45L
                                         ),
                                         new ResourceEntry(
                                             ArraySets.toSet(new Qualifier[]{
                                                new LanguageQualifier(
                                                   "zh"),
                                                new RegionQualifier(
                                                   "TW")}),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.settings.resources/"
                                             + "values-zh-rTW/strings.commonMain.cvr",
                                             51L,
                                             45L
                                         ),
                                         new ResourceEntry(
                                             RootLocale.INSTANCE,
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.settings.resources/"
                                             + "values/strings.commonMain.cvr",
                                             47L,
                                             41L
                                         )}));


            // The local is declared with var, so its static type is StringResource. The widening
            // to Object, required by the Function0 signature, happens only at this return.
            return actionAddFolder;


         // Index 1 selects action_cancel. Unlike the action keys at indexes 0 and 18, it reads the
         // apps module's files, so moving the string to another module means rewriting all nine
         // paths in this branch.
         case 1:
            // Every entry except de has 38 as its first value, and de has 42. The second values
            // are 33 for de, es, fr and pt, 41 for ja, and 29 for ko, both zh variants and root.
            // The same key name in another module would need its own branch with that module's
            // paths.
            var actionCancel = new StringResource(
                                   "string:action_cancel",
                                   ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                          LanguageSets.of(
                                             "de"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.apps.resources/"
                                          + "values-de/strings.commonMain.cvr",
                                          42L,
                                          33L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "es"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.apps.resources/"
                                          + "values-es/strings.commonMain.cvr",
                                          38L,
                                          33L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "fr"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.apps.resources/"
                                          + "values-fr/strings.commonMain.cvr",
                                          38L,
                                          33L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "ja"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.apps.resources/"
                                          + "values-ja/strings.commonMain.cvr",
                                          38L,
                                          41L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "ko"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.apps.resources/"
                                          + "values-ko/strings.commonMain.cvr",
                                          38L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "pt"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.apps.resources/"
                                          + "values-pt/strings.commonMain.cvr",
                                          38L,
                                          33L
                                      ),
                                      new ResourceEntry(
                                          ArraySets.toSet(new Qualifier[]{
                                             new LanguageQualifier(
                                                "zh"),
                                             new RegionQualifier(
                                                "CN")}),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.apps.resources/"
                                          + "values-zh-rCN/strings.commonMain.cvr",
                                          38L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          ArraySets.toSet(new Qualifier[]{
                                             new LanguageQualifier(
                                                "zh"),
                                             new RegionQualifier(
                                                "TW")}),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.apps.resources/"
                                          + "values-zh-rTW/strings.commonMain.cvr",
                                          38L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          RootLocale.INSTANCE,
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.apps.resources/"
                                          + "values/strings.commonMain.cvr",
                                          38L,
                                          29L
                                      )}));


            // Returns the apps-module descriptor. Nothing in this branch reads any state but the
            // index chosen above.
            return actionCancel;


         // Index 2 selects action_license, the first of the credits-module keys, together with
         // indexes 3, 13, 21 and 28.
         case 2:
            // The nine qualifier sets follow the same order as in the branches above: de, es, fr,
            // ja, ko, pt, zh-CN, zh-TW, root. The first values repeat the pattern of index 1, with
            // 38 everywhere except de at 42. The second values range from 30 (de) to 42 (ja), with
            // ko and zh-TW both at 38.
            var actionLicense = new StringResource(
                                    "string:action_license",
                                    ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                           LanguageSets.of(
                                              "de"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.credits.resources/"
                                           + "values-de/strings.commonMain.cvr",
                                           42L,
                                           30L
                                       ),
                                       new ResourceEntry(
                                           LanguageSets.of(
                                              "es"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.credits.resources/"
                                           + "values-es/strings.commonMain.cvr",
                                           38L,
                                           34L
                                       ),
                                       new ResourceEntry(
                                           LanguageSets.of(
                                              "fr"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.credits.resources/"
                                           + "values-fr/strings.commonMain.cvr",
                                           38L,
                                           34L
                                       ),
                                       new ResourceEntry(
                                           LanguageSets.of(
                                              "ja"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.credits.resources/"
                                           + "values-ja/strings.commonMain.cvr",
                                           38L,
                                           42L
                                       ),
                                       new ResourceEntry(
                                           LanguageSets.of(
                                              "ko"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.credits.resources/"
                                           + "values-ko/strings.commonMain.cvr",
                                           38L,
                                           38L
                                       ),
                                       new ResourceEntry(
                                           LanguageSets.of(
                                              "pt"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.credits.resources/"
                                           + "values-pt/strings.commonMain.cvr",
                                           38L,
                                           34L
                                       ),
                                       new ResourceEntry(
                                           ArraySets.toSet(new Qualifier[]{
                                              new LanguageQualifier(
                                                 "zh"),
                                              new RegionQualifier(
                                                 "CN")}),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.credits.resources/"
                                           + "values-zh-rCN/strings.commonMain.cvr",
                                           38L,
                                           34L
                                       ),
                                       new ResourceEntry(
                                           ArraySets.toSet(new Qualifier[]{
                                              new LanguageQualifier(
                                                 "zh"),
                                              new RegionQualifier(
                                                 "TW")}),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.credits.resources/"
                                           + "values-zh-rTW/strings.commonMain.cvr",
                                           38L,
                                           38L
                                       ),
                                       new ResourceEntry(
                                           RootLocale.INSTANCE,
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.credits.resources/"
                                           + "values/strings.commonMain.cvr",
                                           38L,
                                           34L
                                       )}));


            // Ends the credits branch for action_license. The key string built above, not the
            // variable name, is what identifies the string in the descriptor.
            return actionLicense;


         // Index 18 selects action_next from the settings module. It stands apart from the
         // player-module transport keys at indexes 7, 15 and 23.
         case 18:
            // The first values range from 338 for both zh variants up to 418 for ja, and root sits
            // at 342 and 27. The zh-CN and zh-TW entries hold the same pair, 338 and 31, yet point
            // at different directories, so they cannot be merged into one entry without losing one
            // region.
            var actionNext = new StringResource(
                                 "string:action_next",
                                 ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                        LanguageSets.of(
                                           "de"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.settings.resources/"
                                        + "values-de/strings.commonMain.cvr",
                                        398L,
                                        27L
                                    ),
                                    new ResourceEntry(
                                        LanguageSets.of(
                                           "es"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.settings.resources/"
                                        + "values-es/strings.commonMain.cvr",
                                        382L,
                                        31L
                                    ),
                                    new ResourceEntry(
                                        LanguageSets.of(
                                           "fr"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.settings.resources/"
                                        + "values-fr/strings.commonMain.cvr",
                                        386L,
                                        31L
                                    ),
                                    new ResourceEntry(
                                        LanguageSets.of(
                                           "ja"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.settings.resources/"
                                        + "values-ja/strings.commonMain.cvr",
                                        418L,
                                        27L
                                    ),
                                    new ResourceEntry(
                                        LanguageSets.of(
                                           "ko"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.settings.resources/"
                                        + "values-ko/strings.commonMain.cvr",
                                        350L,
                                        27L
                                    ),
                                    new ResourceEntry(
                                        LanguageSets.of(
                                           "pt"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.settings.resources/"
                                        + "values-pt/strings.commonMain.cvr",
                                        370L,
                                        31L
                                    ),
                                    new ResourceEntry(
                                        ArraySets.toSet(new Qualifier[]{
                                           new LanguageQualifier(
                                              "zh"),
                                           new RegionQualifier(
                                              "CN")}),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.settings.resources/"
                                        + "values-zh-rCN/strings.commonMain.cvr",
                                        338L,
                                        31L
                                    ),
                                    new ResourceEntry(
                                        ArraySets.toSet(new Qualifier[]{
                                           new LanguageQualifier(
                                              "zh"),
                                           new RegionQualifier(
                                              "TW")}),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.settings.resources/"
                                        + "values-zh-rTW/strings.commonMain.cvr",
                                        338L,
                                        31L
                                    ),
                                    new ResourceEntry(
                                        RootLocale.INSTANCE,
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.settings.resources/"
                                        + "values/strings.commonMain.cvr",
                                        342L,
                                        27L
                                    )}));


            // Returns the settings-module descriptor for action_next.
            return actionNext;


         // Index 7 selects action_pause, the first of four player-module keys, together with
         // indexes 8, 15 and 23.
         case 7:
            // Only ja and ko carry a second value of 36, and the other seven entries carry 28. The
            // first values of de and es are both 150, fr and pt both 146, and the two zh entries
            // both 126. Root reuses ja's first value, 130, but points at a different file.
            var actionPause = new StringResource(
                                  "string:action_pause",
                                  ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                         LanguageSets.of(
                                            "de"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.player.resources/"
                                         + "values-de/strings.commonMain.cvr",
                                         150L,
                                         28L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "es"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.player.resources/"
                                         + "values-es/strings.commonMain.cvr",
                                         150L,
                                         28L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "fr"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.player.resources/"
                                         + "values-fr/strings.commonMain.cvr",
                                         146L,
                                         28L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "ja"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.player.resources/"
                                         + "values-ja/strings.commonMain.cvr",
                                         130L,
                                         36L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "ko"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.player.resources/"
                                         + "values-ko/strings.commonMain.cvr",
                                         134L,
                                         36L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "pt"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.player.resources/"
                                         + "values-pt/strings.commonMain.cvr",
                                         146L,
                                         28L
                                     ),
                                     new ResourceEntry(
                                         ArraySets.toSet(new Qualifier[]{
                                            new LanguageQualifier(
                                               "zh"),
                                            new RegionQualifier(
                                               "CN")}),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.player.resources/"
                                         + "values-zh-rCN/strings.commonMain.cvr",
                                         126L,
                                         28L
                                     ),
                                     new ResourceEntry(
                                         ArraySets.toSet(new Qualifier[]{
                                            new LanguageQualifier(
                                               "zh"),
                                            new RegionQualifier(
                                               "TW")}),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.player.resources/"
                                         + "values-zh-rTW/strings.commonMain.cvr",
                                         126L,
                                         28L
                                     ),
                                     new ResourceEntry(
                                         RootLocale.INSTANCE,
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.player.resources/"
                                         + "values/strings.commonMain.cvr",
                                         130L,
                                         28L
                                     )}));


            // Returns action_pause. Each call gives a new object, so a caller that compares two
            // results by identity sees two different objects even for the same index.
            return actionPause;


         // Index 15 selects action_play from the player module.
         case 15:
            // de and es share 179 and 35, fr has 175 and 31, and pt has 175 and 35. The first
            // values fall from 179 (de, es) to 155 (both zh), and root is 159 and 27. The pairs
            // belong to each file, so an edit to one locale's file leaves the other entries'
            // numbers unchanged.
            var actionPlay = new StringResource(
                                 "string:action_play",
                                 ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                        LanguageSets.of(
                                           "de"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.player.resources/"
                                        + "values-de/strings.commonMain.cvr",
                                        179L,
                                        35L
                                    ),
                                    new ResourceEntry(
                                        LanguageSets.of(
                                           "es"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.player.resources/"
                                        + "values-es/strings.commonMain.cvr",
                                        179L,
                                        35L
                                    ),
                                    new ResourceEntry(
                                        LanguageSets.of(
                                           "fr"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.player.resources/"
                                        + "values-fr/strings.commonMain.cvr",
                                        175L,
                                        31L
                                    ),
                                    new ResourceEntry(
                                        LanguageSets.of(
                                           "ja"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.player.resources/"
                                        + "values-ja/strings.commonMain.cvr",
                                        167L,
                                        27L
                                    ),
                                    new ResourceEntry(
                                        LanguageSets.of(
                                           "ko"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.player.resources/"
                                        + "values-ko/strings.commonMain.cvr",
                                        171L,
                                        27L
                                    ),
                                    new ResourceEntry(
                                        LanguageSets.of(
                                           "pt"),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.player.resources/"
                                        + "values-pt/strings.commonMain.cvr",
                                        175L,
                                        35L
                                    ),
                                    new ResourceEntry(
                                        ArraySets.toSet(new Qualifier[]{
                                           new LanguageQualifier(
                                              "zh"),
                                           new RegionQualifier(
                                              "CN")}),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.player.resources/"
                                        + "values-zh-rCN/strings.commonMain.cvr",
                                        155L,
                                        27L
                                    ),
                                    new ResourceEntry(
                                        ArraySets.toSet(new Qualifier[]{
                                           new LanguageQualifier(
                                              "zh"),
                                           new RegionQualifier(
                                              "TW")}),
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.player.resources/"
                                        + "values-zh-rTW/strings.commonMain.cvr",
                                        155L,
                                        27L
                                    ),
                                    new ResourceEntry(
                                        RootLocale.INSTANCE,
                                        "composeResources/"
                                        + "com.prirelin.retrotunes.feature.player.resources/"
                                        + "values/strings.commonMain.cvr",
                                        159L,
                                        27L
                                    )}));


            // Returns the player descriptor for action_play.
            return actionPlay;


         // Index 23 selects action_previous, the last of the player keys in index order.
         case 23:
            // The second values are larger here than for the pause and play keys: 47 for de and
            // fr, 43 for es, pt and root, 39 for ko, and 35 for ja and both zh entries. de starts
            // at 215, the highest first value in this branch.
            var actionPrevious = new StringResource(
                                     "string:action_previous",
                                     ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                            LanguageSets.of(
                                               "de"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-de/strings.commonMain.cvr",
                                            215L,
                                            47L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "es"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-es/strings.commonMain.cvr",
                                            215L,
                                            43L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "fr"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-fr/strings.commonMain.cvr",
                                            207L,
                                            47L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "ja"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-ja/strings.commonMain.cvr",
                                            195L,
                                            35L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "ko"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-ko/strings.commonMain.cvr",
                                            199L,
                                            39L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "pt"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-pt/strings.commonMain.cvr",
                                            211L,
                                            43L
                                        ),
                                        new ResourceEntry(
                                            ArraySets.toSet(new Qualifier[]{
                                               new LanguageQualifier(
                                                  "zh"),
                                               new RegionQualifier(
                                                  "CN")}),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-zh-rCN/strings.commonMain.cvr",
                                            183L,
                                            35L
                                        ),
                                        new ResourceEntry(
                                            ArraySets.toSet(new Qualifier[]{
                                               new LanguageQualifier(
                                                  "zh"),
                                               new RegionQualifier(
                                                  "TW")}),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-zh-rTW/strings.commonMain.cvr",
                                            183L,
                                            35L
                                        ),
                                        new ResourceEntry(
                                            RootLocale.INSTANCE,
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values/strings.commonMain.cvr",
                                            187L,
                                            43L
                                        )}));


            // Returns action_previous.
            return actionPrevious;


         // Index 10 selects action_settings. Its files live under
         // com.prirelin.retrotunes.app.resources, the one module in this switch whose segment has
         // no feature. part, shared with indexes 19 and 26.
         case 10:
            // Unlike most branches, the two zh entries differ here: zh-CN starts at 171 and zh-TW
            // at 179, with 31 as the second value for both. Root has 155 and 35, and de has 159
            // and 43, the largest second value in this branch.
            var actionSettings = new StringResource(
                                     "string:action_settings",
                                     ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                            LanguageSets.of(
                                               "de"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.app.resources/"
                                            + "values-de/strings.commonMain.cvr",
                                            159L,
                                            43L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "es"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.app.resources/"
                                            + "values-es/strings.commonMain.cvr",
                                            167L,
                                            35L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "fr"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.app.resources/"
                                            + "values-fr/strings.commonMain.cvr",
                                            167L,
                                            39L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "ja"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.app.resources/"
                                            + "values-ja/strings.commonMain.cvr",
                                            179L,
                                            31L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "ko"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.app.resources/"
                                            + "values-ko/strings.commonMain.cvr",
                                            163L,
                                            31L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "pt"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.app.resources/"
                                            + "values-pt/strings.commonMain.cvr",
                                            163L,
                                            43L
                                        ),
                                        new ResourceEntry(
                                            ArraySets.toSet(new Qualifier[]{
                                               new LanguageQualifier(
                                                  "zh"),
                                               new RegionQualifier(
                                                  "CN")}),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.app.resources/"
                                            + "values-zh-rCN/strings.commonMain.cvr",
                                            171L,
                                            31L
                                        ),
                                        new ResourceEntry(
                                            ArraySets.toSet(new Qualifier[]{
                                               new LanguageQualifier(
                                                  "zh"),
                                               new RegionQualifier(
                                                  "TW")}),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.app.resources/"
                                            + "values-zh-rTW/strings.commonMain.cvr",
                                            179L,
                                            31L
                                        ),
                                        new ResourceEntry(
                                            RootLocale.INSTANCE,
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.app.resources/"
                                            + "values/strings.commonMain.cvr",
                                            155L,
                                            35L
                                        )}));


            // Returns the app-module descriptor for action_settings.
            return actionSettings;


         // Index 19 selects app_name, one of three keys at indexes 19, 21 and 28 whose set holds a
         // single entry.
         case 19:
            // SetFactory.singleton wraps one root entry, 191 and 32, in the app module's values
            // directory, so this table offers no language- or region-specific path for this key.
            // Adding a translation means switching to the ArraySets.toSet form used by the other
            // branches and listing the root entry alongside the new ones.
            var appName = new StringResource(
                              "string:app_name",
                              SetFactory.singleton(new ResourceEntry(
                                     RootLocale.INSTANCE,
                                     "composeResources/"
                                     + "com.prirelin.retrotunes.app.resources/"
                                     + "values/strings.commonMain.cvr",
                                     191L,
                                     32L
                                 )));


            // The set returned here has one element, while the translated keys have nine. A caller
            // that counts candidates sees that difference.
            return appName;


         // Index 12 selects apps_version from the apps module.
         case 12:
            // The first values lie between 1121 for root and 1525 for ja, and ja is also the only
            // entry whose second value is 48 instead of 36. The two zh entries differ in their
            // first value, 1137 for CN and 1189 for TW, so they cannot share one entry.
            var appsVersion = new StringResource(
                                  "string:apps_version",
                                  ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                         LanguageSets.of(
                                            "de"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.apps.resources/"
                                         + "values-de/strings.commonMain.cvr",
                                         1341L,
                                         36L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "es"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.apps.resources/"
                                         + "values-es/strings.commonMain.cvr",
                                         1241L,
                                         40L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "fr"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.apps.resources/"
                                         + "values-fr/strings.commonMain.cvr",
                                         1369L,
                                         36L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "ja"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.apps.resources/"
                                         + "values-ja/strings.commonMain.cvr",
                                         1525L,
                                         48L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "ko"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.apps.resources/"
                                         + "values-ko/strings.commonMain.cvr",
                                         1381L,
                                         36L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "pt"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.apps.resources/"
                                         + "values-pt/strings.commonMain.cvr",
                                         1229L,
                                         36L
                                     ),
                                     new ResourceEntry(
                                         ArraySets.toSet(new Qualifier[]{
                                            new LanguageQualifier(
                                               "zh"),
                                            new RegionQualifier(
                                               "CN")}),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.apps.resources/"
                                         + "values-zh-rCN/strings.commonMain.cvr",
                                         1137L,
                                         36L
                                     ),
                                     new ResourceEntry(
                                         ArraySets.toSet(new Qualifier[]{
                                            new LanguageQualifier(
                                               "zh"),
                                            new RegionQualifier(
                                               "TW")}),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.apps.resources/"
                                         + "values-zh-rTW/strings.commonMain.cvr",
                                         1189L,
                                         36L
                                     ),
                                     new ResourceEntry(
                                         RootLocale.INSTANCE,
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.apps.resources/"
                                         + "values/strings.commonMain.cvr",
                                         1121L,
                                         36L
                                     )}));


            // Returns apps_version.
            return appsVersion;


         // Index 5 selects arrange_developer, the first library-module key by index, together with
         // indexes 6, 14, 22 and the default branch.
         case 5:
            // Four entries carry the second value 37 (ja, ko, both zh and root), while de and fr
            // carry 41 and es and pt carry 45. ko and both zh entries share the first value 123.
            // Root has 161 and 37, which matches pt's first value but not its second.
            var arrangeDeveloper = new StringResource(
                                       "string:arrange_developer",
                                       ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                              LanguageSets.of(
                                                 "de"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.library.resources/"
                                              + "values-de/strings.commonMain.cvr",
                                              169L,
                                              41L
                                          ),
                                          new ResourceEntry(
                                              LanguageSets.of(
                                                 "es"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.library.resources/"
                                              + "values-es/strings.commonMain.cvr",
                                              165L,
                                              45L
                                          ),
                                          new ResourceEntry(
                                              LanguageSets.of(
                                                 "fr"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.library.resources/"
                                              + "values-fr/strings.commonMain.cvr",
                                              157L,
                                              41L
                                          ),
                                          new ResourceEntry(
                                              LanguageSets.of(
                                                 "ja"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.library.resources/"
                                              + "values-ja/strings.commonMain.cvr",
                                              127L,
                                              37L
                                          ),
                                          new ResourceEntry(
                                              LanguageSets.of(
                                                 "ko"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.library.resources/"
                                              + "values-ko/strings.commonMain.cvr",
                                              123L,
                                              37L
                                          ),
                                          new ResourceEntry(
                                              LanguageSets.of(
                                                 "pt"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.library.resources/"
                                              + "values-pt/strings.commonMain.cvr",
                                              161L,
                                              45L
                                          ),
                                          new ResourceEntry(
                                              ArraySets.toSet(new Qualifier[]{
                                                 new LanguageQualifier(
                                                    "zh"),
                                                 new RegionQualifier(
                                                    "CN")}),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.library.resources/"
                                              + "values-zh-rCN/strings.commonMain.cvr",
                                              123L,
                                              37L
                                          ),
                                          new ResourceEntry(
                                              ArraySets.toSet(new Qualifier[]{
                                                 new LanguageQualifier(
                                                    "zh"),
                                                 new RegionQualifier(
                                                    "TW")}),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.library.resources/"
                                              + "values-zh-rTW/strings.commonMain.cvr",
                                              123L,
                                              37L
                                          ),
                                          new ResourceEntry(
                                              RootLocale.INSTANCE,
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.library.resources/"
                                              + "values/strings.commonMain.cvr",
                                              161L,
                                              37L
                                          )}));


            // Returns the library descriptor for arrange_developer.
            return arrangeDeveloper;


         // Index 3 selects credits_resources from the credits module.
         case 3:
            // ja starts far above the rest, at 1653, while the others lie between 1176 (root) and
            // 1281 (ko). The second values alternate between 37 (de, es, pt, root), 41 (fr, ja)
            // and 33 (ko, both zh). The root value 1176 is the only first value in this branch
            // that is not odd.
            var creditsResources = new StringResource(
                                       "string:credits_resources",
                                       ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                              LanguageSets.of(
                                                 "de"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.credits.resources/"
                                              + "values-de/strings.commonMain.cvr",
                                              1229L,
                                              37L
                                          ),
                                          new ResourceEntry(
                                              LanguageSets.of(
                                                 "es"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.credits.resources/"
                                              + "values-es/strings.commonMain.cvr",
                                              1249L,
                                              37L
                                          ),
                                          new ResourceEntry(
                                              LanguageSets.of(
                                                 "fr"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.credits.resources/"
                                              + "values-fr/strings.commonMain.cvr",
                                              1241L,
                                              41L
                                          ),
                                          new ResourceEntry(
                                              LanguageSets.of(
                                                 "ja"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.credits.resources/"
                                              + "values-ja/strings.commonMain.cvr",
                                              1653L,
                                              41L
                                          ),
                                          new ResourceEntry(
                                              LanguageSets.of(
                                                 "ko"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.credits.resources/"
                                              + "values-ko/strings.commonMain.cvr",
                                              1281L,
                                              33L
                                          ),
                                          new ResourceEntry(
                                              LanguageSets.of(
                                                 "pt"),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.credits.resources/"
                                              + "values-pt/strings.commonMain.cvr",
                                              1225L,
                                              37L
                                          ),
                                          new ResourceEntry(
                                              ArraySets.toSet(new Qualifier[]{
                                                 new LanguageQualifier(
                                                    "zh"),
                                                 new RegionQualifier(
                                                    "CN")}),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.credits.resources/"
                                              + "values-zh-rCN/strings.commonMain.cvr",
                                              1185L,
                                              33L
                                          ),
                                          new ResourceEntry(
                                              ArraySets.toSet(new Qualifier[]{
                                                 new LanguageQualifier(
                                                    "zh"),
                                                 new RegionQualifier(
                                                    "TW")}),
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.credits.resources/"
                                              + "values-zh-rTW/strings.commonMain.cvr",
                                              1213L,
                                              33L
                                          ),
                                          new ResourceEntry(
                                              RootLocale.INSTANCE,
                                              "composeResources/"
                                              + "com.prirelin.retrotunes.feature.credits.resources/"
                                              + "values/strings.commonMain.cvr",
                                              1176L,
                                              37L
                                          )}));


            // Returns credits_resources.
            return creditsResources;


         // Index 4 selects favorite_tracks_title, the only key here drawn from the favorites
         // module.
         case 4:
            // de, es, fr, pt and root all carry the same pair, 111 and 37, and are told apart only
            // by their qualifiers and directories. ja has 90 and 45, and ko and both zh entries
            // share 86 and 37. Dropping a qualifier or directory from one of the matching entries
            // would leave two entries that differ in nothing else.
            var favoriteTracksTitle = new StringResource(
                                          "string:favorite_tracks_title",
                                          ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                                 LanguageSets.of(
                                                    "de"),
                                                 "composeResources/"
                                                 + "com.prirelin.retrotunes.feature.favorites.resources/"
                                                 + "values-de/strings.commonMain.cvr",
                                                 111L,
                                                 37L
                                             ),
                                             new ResourceEntry(
                                                 LanguageSets.of(
                                                    "es"),
                                                 "composeResources/"
                                                 + "com.prirelin.retrotunes.feature.favorites.resources/"
                                                 + "values-es/strings.commonMain.cvr",
                                                 111L,
                                                 37L
                                             ),
                                             new ResourceEntry(
                                                 LanguageSets.of(
                                                    "fr"),
                                                 "composeResources/"
                                                 + "com.prirelin.retrotunes.feature.favorites.resources/"
                                                 + "values-fr/strings.commonMain.cvr",
                                                 111L,
                                                 37L
                                             ),
                                             new ResourceEntry(
                                                 LanguageSets.of(
                                                    "ja"),
                                                 "composeResources/"
                                                 + "com.prirelin.retrotunes.feature.favorites.resources/"
                                                 + "values-ja/strings.commonMain.cvr",
                                                 90L,
                                                 45L
                                             ),
                                             new ResourceEntry(
                                                 LanguageSets.of(
                                                    "ko"),
                                                 "composeResources/"
                                                 + "com.prirelin.retrotunes.feature.favorites.resources/"
                                                 + "values-ko/strings.commonMain.cvr",
                                                 86L,
                                                 37L
                                             ),
                                             new ResourceEntry(
                                                 LanguageSets.of(
                                                    "pt"),
                                                 "composeResources/"
                                                 + "com.prirelin.retrotunes.feature.favorites.resources/"
                                                 + "values-pt/strings.commonMain.cvr",
                                                 111L,
                                                 37L
                                             ),
                                             new ResourceEntry(
                                                 ArraySets.toSet(new Qualifier[]{
                                                    new LanguageQualifier(
                                                       "zh"),
                                                    new RegionQualifier(
                                                       "CN")}),
                                                 "composeResources/"
                                                 + "com.prirelin.retrotunes.feature.favorites.resources/"
                                                 + "values-zh-rCN/strings.commonMain.cvr",
                                                 86L,
                                                 37L
                                             ),
                                             new ResourceEntry(
                                                 ArraySets.toSet(new Qualifier[]{
                                                    new LanguageQualifier(
                                                       "zh"),
                                                    new RegionQualifier(
                                                       "TW")}),
                                                 "composeResources/"
                                                 + "com.prirelin.retrotunes.feature.favorites.resources/"
                                                 + "values-zh-rTW/strings.commonMain.cvr",
                                                 86L,
                                                 37L
                                             ),
                                             new ResourceEntry(
                                                 RootLocale.INSTANCE,
                                                 "composeResources/"
                                                 + "com.prirelin.retrotunes.feature.favorites.resources/"
                                                 + "values/strings.commonMain.cvr",
                                                 111L,
                                                 37L
                                             )}));


            // Returns the favorites descriptor.
            return favoriteTracksTitle;


         // Index 6 selects filter_console_game_boy_advance from the library module.
         case 6:
            // This is the one multi-locale branch where all nine entries carry the same second
            // value, 43. The first values run from 391 for both zh entries to 465 for es, and de
            // and pt share 457. Root sits at 429.
            var filterConsoleGameBoyAdvance = new StringResource(
                                                  "string:filter_console_game_boy_advance",
                                                  ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                                         LanguageSets.of(
                                                            "de"),
                                                         "composeResources/"
                                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                                         + "values-de/strings.commonMain.cvr",
                                                         457L,
                                                         43L
                                                     ),
                                                     new ResourceEntry(
                                                         LanguageSets.of(
                                                            "es"),
                                                         "composeResources/"
                                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                                         + "values-es/strings.commonMain.cvr",
                                                         465L,
                                                         43L
                                                     ),
                                                     new ResourceEntry(
                                                         LanguageSets.of(
                                                            "fr"),
                                                         "composeResources/"
                                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                                         + "values-fr/strings.commonMain.cvr",
                                                         441L,
                                                         43L
                                                     ),
                                                     new ResourceEntry(
                                                         LanguageSets.of(
                                                            "ja"),
                                                         "composeResources/"
                                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                                         + "values-ja/strings.commonMain.cvr",
                                                         435L,
                                                         43L
                                                     ),
                                                     new ResourceEntry(
                                                         LanguageSets.of(
                                                            "ko"),
                                                         "composeResources/"
                                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                                         + "values-ko/strings.commonMain.cvr",
                                                         395L,
                                                         43L
                                                     ),
                                                     new ResourceEntry(
                                                         LanguageSets.of(
                                                            "pt"),
                                                         "composeResources/"
                                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                                         + "values-pt/strings.commonMain.cvr",
                                                         457L,
                                                         43L
                                                     ),
                                                     new ResourceEntry(
                                                         ArraySets.toSet(new Qualifier[]{
                                                            new LanguageQualifier(
                                                               "zh"),
                                                            new RegionQualifier(
                                                               "CN")}),
                                                         "composeResources/"
                                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                                         + "values-zh-rCN/strings.commonMain.cvr",
                                                         391L,
                                                         43L
                                                     ),
                                                     new ResourceEntry(
                                                         ArraySets.toSet(new Qualifier[]{
                                                            new LanguageQualifier(
                                                               "zh"),
                                                            new RegionQualifier(
                                                               "TW")}),
                                                         "composeResources/"
                                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                                         + "values-zh-rTW/strings.commonMain.cvr",
                                                         391L,
                                                         43L
                                                     ),
                                                     new ResourceEntry(
                                                         RootLocale.INSTANCE,
                                                         "composeResources/"
                                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                                         + "values/strings.commonMain.cvr",
                                                         429L,
                                                         43L
                                                     )}));


            // Returns the library descriptor for filter_console_game_boy_advance.
            return filterConsoleGameBoyAdvance;


         // Index 14 selects game_play_all from the library module.
         case 14:
            // ja has the largest first value, 1041, and both zh entries the smallest, 877 with a
            // second value of 37. fr and root both carry 33 as the second value, against 41 for
            // de, es, ja, ko and pt.
            var gamePlayAll = new StringResource(
                                  "string:game_play_all",
                                  ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                         LanguageSets.of(
                                            "de"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                         + "values-de/strings.commonMain.cvr",
                                         955L,
                                         41L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "es"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                         + "values-es/strings.commonMain.cvr",
                                         959L,
                                         41L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "fr"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                         + "values-fr/strings.commonMain.cvr",
                                         931L,
                                         33L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "ja"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                         + "values-ja/strings.commonMain.cvr",
                                         1041L,
                                         41L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "ko"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                         + "values-ko/strings.commonMain.cvr",
                                         973L,
                                         41L
                                     ),
                                     new ResourceEntry(
                                         LanguageSets.of(
                                            "pt"),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                         + "values-pt/strings.commonMain.cvr",
                                         959L,
                                         41L
                                     ),
                                     new ResourceEntry(
                                         ArraySets.toSet(new Qualifier[]{
                                            new LanguageQualifier(
                                               "zh"),
                                            new RegionQualifier(
                                               "CN")}),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                         + "values-zh-rCN/strings.commonMain.cvr",
                                         877L,
                                         37L
                                     ),
                                     new ResourceEntry(
                                         ArraySets.toSet(new Qualifier[]{
                                            new LanguageQualifier(
                                               "zh"),
                                            new RegionQualifier(
                                               "TW")}),
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                         + "values-zh-rTW/strings.commonMain.cvr",
                                         877L,
                                         37L
                                     ),
                                     new ResourceEntry(
                                         RootLocale.INSTANCE,
                                         "composeResources/"
                                         + "com.prirelin.retrotunes.feature.library.resources/"
                                         + "values/strings.commonMain.cvr",
                                         923L,
                                         33L
                                     )}));


            // Returns game_play_all.
            return gamePlayAll;


         // Index 22 selects game_tracks_title from the library module.
         case 22:
            // Every entry except ja (1083 and 41) has 33 as its second value. The first values run
            // from 915 for both zh entries to 1015 for ko, and es and pt share 1001. Root is 957
            // and 33.
            var gameTracksTitle = new StringResource(
                                      "string:game_tracks_title",
                                      ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                             LanguageSets.of(
                                                "de"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.library.resources/"
                                             + "values-de/strings.commonMain.cvr",
                                             997L,
                                             33L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "es"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.library.resources/"
                                             + "values-es/strings.commonMain.cvr",
                                             1001L,
                                             33L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "fr"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.library.resources/"
                                             + "values-fr/strings.commonMain.cvr",
                                             965L,
                                             33L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "ja"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.library.resources/"
                                             + "values-ja/strings.commonMain.cvr",
                                             1083L,
                                             41L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "ko"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.library.resources/"
                                             + "values-ko/strings.commonMain.cvr",
                                             1015L,
                                             33L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "pt"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.library.resources/"
                                             + "values-pt/strings.commonMain.cvr",
                                             1001L,
                                             33L
                                         ),
                                         new ResourceEntry(
                                             ArraySets.toSet(new Qualifier[]{
                                                new LanguageQualifier(
                                                   "zh"),
                                                new RegionQualifier(
                                                   "CN")}),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.library.resources/"
                                             + "values-zh-rCN/strings.commonMain.cvr",
                                             915L,
                                             33L
                                         ),
                                         new ResourceEntry(
                                             ArraySets.toSet(new Qualifier[]{
                                                new LanguageQualifier(
                                                   "zh"),
                                                new RegionQualifier(
                                                   "TW")}),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.library.resources/"
                                             + "values-zh-rTW/strings.commonMain.cvr",
                                             915L,
                                             33L
                                         ),
                                         new ResourceEntry(
                                             RootLocale.INSTANCE,
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.library.resources/"
                                             + "values/strings.commonMain.cvr",
                                             957L,
                                             33L
                                         )}));


            // Returns game_tracks_title.
            return gameTracksTitle;


         // Any index without its own label lands here, including every negative byte and every
         // value from 29 to 127. Although the label sits between cases 22 and 13, Java checks the
         // numbered labels first, so this position does not hide any later case. The result is
         // group_unknown, never an exception.
         default:
            // group_unknown reads the library module's files. ko has the largest second value, 41,
            // while ja and both zh entries have 29. Root is 991 and 33, and es and pt share 1035
            // and 37.
            var groupUnknown = new StringResource(
                                   "string:group_unknown",
                                   ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                          LanguageSets.of(
                                             "de"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.library.resources/"
                                          + "values-de/strings.commonMain.cvr",
                                          1031L,
                                          33L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "es"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.library.resources/"
                                          + "values-es/strings.commonMain.cvr",
                                          1035L,
                                          37L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "fr"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.library.resources/"
                                          + "values-fr/strings.commonMain.cvr",
                                          999L,
                                          33L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "ja"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.library.resources/"
                                          + "values-ja/strings.commonMain.cvr",
                                          1125L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "ko"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.library.resources/"
                                          + "values-ko/strings.commonMain.cvr",
                                          1049L,
                                          41L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "pt"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.library.resources/"
                                          + "values-pt/strings.commonMain.cvr",
                                          1035L,
                                          37L
                                      ),
                                      new ResourceEntry(
                                          ArraySets.toSet(new Qualifier[]{
                                             new LanguageQualifier(
                                                "zh"),
                                             new RegionQualifier(
                                                "CN")}),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.library.resources/"
                                          + "values-zh-rCN/strings.commonMain.cvr",
                                          949L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          ArraySets.toSet(new Qualifier[]{
                                             new LanguageQualifier(
                                                "zh"),
                                             new RegionQualifier(
                                                "TW")}),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.library.resources/"
                                          + "values-zh-rTW/strings.commonMain.cvr",
                                          949L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          RootLocale.INSTANCE,
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.library.resources/"
                                          + "values/strings.commonMain.cvr",
                                          991L,
                                          33L
                                      )}));


            // Returns the fallback descriptor. A caller cannot tell from the result whether its
            // index was out of range or matched a case meant for group_unknown.
            return groupUnknown;


         // Index 13 selects licenses_loading from the credits module.
         case 13:
            // The root entry's first value, 1677, is higher than every other entry in this branch
            // except ja at 1830, and ko carries the largest second value, 52. de, fr, pt and both
            // zh entries share 44 as the second value, and es and root share 40.
            var licensesLoading = new StringResource(
                                      "string:licenses_loading",
                                      ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                             LanguageSets.of(
                                                "de"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.credits.resources/"
                                             + "values-de/strings.commonMain.cvr",
                                             1374L,
                                             44L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "es"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.credits.resources/"
                                             + "values-es/strings.commonMain.cvr",
                                             1394L,
                                             40L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "fr"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.credits.resources/"
                                             + "values-fr/strings.commonMain.cvr",
                                             1390L,
                                             44L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "ja"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.credits.resources/"
                                             + "values-ja/strings.commonMain.cvr",
                                             1830L,
                                             48L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "ko"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.credits.resources/"
                                             + "values-ko/strings.commonMain.cvr",
                                             1426L,
                                             52L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "pt"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.credits.resources/"
                                             + "values-pt/strings.commonMain.cvr",
                                             1370L,
                                             44L
                                         ),
                                         new ResourceEntry(
                                             ArraySets.toSet(new Qualifier[]{
                                                new LanguageQualifier(
                                                   "zh"),
                                                new RegionQualifier(
                                                   "CN")}),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.credits.resources/"
                                             + "values-zh-rCN/strings.commonMain.cvr",
                                             1322L,
                                             44L
                                         ),
                                         new ResourceEntry(
                                             ArraySets.toSet(new Qualifier[]{
                                                new LanguageQualifier(
                                                   "zh"),
                                                new RegionQualifier(
                                                   "TW")}),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.credits.resources/"
                                             + "values-zh-rTW/strings.commonMain.cvr",
                                             1350L,
                                             44L
                                         ),
                                         new ResourceEntry(
                                             RootLocale.INSTANCE,
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.credits.resources/"
                                             + "values/strings.commonMain.cvr",
                                             1677L,
                                             40L
                                         )}));


            // Returns licenses_loading.
            return licensesLoading;


         // Index 21 selects licenses_play_services, a credits key with only a root entry.
         case 21:
            // A single root entry in the credits module's values directory, 1964 and 74. Like
            // app_name it is built with SetFactory.singleton, so no translated directory is listed
            // for it.
            var licensesPlayServices = new StringResource(
                                           "string:licenses_play_services",
                                           SetFactory.singleton(new ResourceEntry(
                                               RootLocale.INSTANCE,
                                               "composeResources/"
                                               + "com.prirelin.retrotunes.feature.credits.resources/"
                                               + "values/strings.commonMain.cvr",
                                               1964L,
                                               74L
                                           )));


            // Returns the single-entry descriptor for licenses_play_services.
            return licensesPlayServices;


         // Index 28 selects licenses_play_services_apache, the highest index with its own label.
         // Index 29 already goes to the default branch.
         case 28:
            // Also a root-only credits entry, 1718 and 77, pointing at the same root file as
            // indexes 3, 13 and 21 but with its own pair.
            var licensesPlayServicesApache = new StringResource(
                                                 "string:licenses_play_services_apache",
                                                 SetFactory.singleton(new ResourceEntry(
                                                     RootLocale.INSTANCE,
                                                     "composeResources/"
                                                     + "com.prirelin.retrotunes.feature.credits.resources/"
                                                     + "values/strings.commonMain.cvr",
                                                     1718L,
                                                     77L
                                                 )));


            // Returns licenses_play_services_apache.
            return licensesPlayServicesApache;


         // Index 8 selects nothing_playing from the player module.
         case 8:
            // The second values vary more here than in the other player keys: 71 for ja and ko, 67
            // for es, 63 for both zh entries, 59 for de, 55 for fr, and 51 for pt and root. The
            // first values run from 358 (both zh) to 418 (de).
            var nothingPlaying = new StringResource(
                                     "string:nothing_playing",
                                     ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                            LanguageSets.of(
                                               "de"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-de/strings.commonMain.cvr",
                                            418L,
                                            59L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "es"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-es/strings.commonMain.cvr",
                                            398L,
                                            67L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "fr"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-fr/strings.commonMain.cvr",
                                            410L,
                                            55L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "ja"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-ja/strings.commonMain.cvr",
                                            386L,
                                            71L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "ko"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-ko/strings.commonMain.cvr",
                                            378L,
                                            71L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "pt"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-pt/strings.commonMain.cvr",
                                            398L,
                                            51L
                                        ),
                                        new ResourceEntry(
                                            ArraySets.toSet(new Qualifier[]{
                                               new LanguageQualifier(
                                                  "zh"),
                                               new RegionQualifier(
                                                  "CN")}),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-zh-rCN/strings.commonMain.cvr",
                                            358L,
                                            63L
                                        ),
                                        new ResourceEntry(
                                            ArraySets.toSet(new Qualifier[]{
                                               new LanguageQualifier(
                                                  "zh"),
                                               new RegionQualifier(
                                                  "TW")}),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values-zh-rTW/strings.commonMain.cvr",
                                            358L,
                                            63L
                                        ),
                                        new ResourceEntry(
                                            RootLocale.INSTANCE,
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.player.resources/"
                                            + "values/strings.commonMain.cvr",
                                            362L,
                                            51L
                                        )}));


            // Returns nothing_playing.
            return nothingPlaying;


         // Index 26 selects other_window_handed_over, the third app-module key.
         case 26:
            // Its second values, from 208 for root to 300 for ja, are the largest in this switch.
            // The two zh entries differ in both numbers, 203 and 236 for CN against 211 and 232
            // for TW. Root's first value, 224, is higher than any other entry's in this branch.
            var otherWindowHandedOver = new StringResource(
                                            "string:other_window_handed_over",
                                            ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                                   LanguageSets.of(
                                                      "de"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.app.resources/"
                                                   + "values-de/strings.commonMain.cvr",
                                                   203L,
                                                   260L
                                               ),
                                               new ResourceEntry(
                                                   LanguageSets.of(
                                                      "es"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.app.resources/"
                                                   + "values-es/strings.commonMain.cvr",
                                                   203L,
                                                   252L
                                               ),
                                               new ResourceEntry(
                                                   LanguageSets.of(
                                                      "fr"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.app.resources/"
                                                   + "values-fr/strings.commonMain.cvr",
                                                   207L,
                                                   272L
                                               ),
                                               new ResourceEntry(
                                                   LanguageSets.of(
                                                      "ja"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.app.resources/"
                                                   + "values-ja/strings.commonMain.cvr",
                                                   211L,
                                                   300L
                                               ),
                                               new ResourceEntry(
                                                   LanguageSets.of(
                                                      "ko"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.app.resources/"
                                                   + "values-ko/strings.commonMain.cvr",
                                                   195L,
                                                   272L
                                               ),
                                               new ResourceEntry(
                                                   LanguageSets.of(
                                                      "pt"),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.app.resources/"
                                                   + "values-pt/strings.commonMain.cvr",
                                                   207L,
                                                   240L
                                               ),
                                               new ResourceEntry(
                                                   ArraySets.toSet(new Qualifier[]{
                                                      new LanguageQualifier(
                                                         "zh"),
                                                      new RegionQualifier(
                                                         "CN")}),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.app.resources/"
                                                   + "values-zh-rCN/strings.commonMain.cvr",
                                                   203L,
                                                   236L
                                               ),
                                               new ResourceEntry(
                                                   ArraySets.toSet(new Qualifier[]{
                                                      new LanguageQualifier(
                                                         "zh"),
                                                      new RegionQualifier(
                                                         "TW")}),
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.app.resources/"
                                                   + "values-zh-rTW/strings.commonMain.cvr",
                                                   211L,
                                                   232L
                                               ),
                                               new ResourceEntry(
                                                   RootLocale.INSTANCE,
                                                   "composeResources/"
                                                   + "com.prirelin.retrotunes.app.resources/"
                                                   + "values/strings.commonMain.cvr",
                                                   224L,
                                                   208L
                                               )}));


            // Returns other_window_handed_over.
            return otherWindowHandedOver;


         // Index 11 selects playlist_done, the first playlist-module key by index after
         // action_dismiss at 9.
         case 11:
            // fr is the largest entry at 1263 and 33, and pt has the largest second value, 37. The
            // zh entries have 962 and 954, well below the rest, with root at 1127 and 29. Both zh
            // entries carry 29 as their second value, like most of the others.
            var playlistDone = new StringResource(
                                   "string:playlist_done",
                                   ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                          LanguageSets.of(
                                             "de"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.playlist.resources/"
                                          + "values-de/strings.commonMain.cvr",
                                          1255L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "es"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.playlist.resources/"
                                          + "values-es/strings.commonMain.cvr",
                                          1167L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "fr"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.playlist.resources/"
                                          + "values-fr/strings.commonMain.cvr",
                                          1263L,
                                          33L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "ja"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.playlist.resources/"
                                          + "values-ja/strings.commonMain.cvr",
                                          1186L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "ko"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.playlist.resources/"
                                          + "values-ko/strings.commonMain.cvr",
                                          1134L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          LanguageSets.of(
                                             "pt"),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.playlist.resources/"
                                          + "values-pt/strings.commonMain.cvr",
                                          1167L,
                                          37L
                                      ),
                                      new ResourceEntry(
                                          ArraySets.toSet(new Qualifier[]{
                                             new LanguageQualifier(
                                                "zh"),
                                             new RegionQualifier(
                                                "CN")}),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.playlist.resources/"
                                          + "values-zh-rCN/strings.commonMain.cvr",
                                          962L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          ArraySets.toSet(new Qualifier[]{
                                             new LanguageQualifier(
                                                "zh"),
                                             new RegionQualifier(
                                                "TW")}),
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.playlist.resources/"
                                          + "values-zh-rTW/strings.commonMain.cvr",
                                          954L,
                                          29L
                                      ),
                                      new ResourceEntry(
                                          RootLocale.INSTANCE,
                                          "composeResources/"
                                          + "com.prirelin.retrotunes.feature.playlist.resources/"
                                          + "values/strings.commonMain.cvr",
                                          1127L,
                                          29L
                                      )}));


            // Returns playlist_done.
            return playlistDone;


         // Index 9 selects action_dismiss. Its files are in the playlist module even though the
         // key carries the same action_ prefix as keys from other modules.
         case 9:
            // de has 719 and 38, the largest second value here, and ja and root have 34. The other
            // six have 30. The two zh entries, 490 and 486, are the only pair in this branch that
            // differs by four in the first value while matching in the second.
            var actionDismiss = new StringResource(
                                    "string:action_dismiss",
                                    ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                           LanguageSets.of(
                                              "de"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.playlist.resources/"
                                           + "values-de/strings.commonMain.cvr",
                                           719L,
                                           38L
                                       ),
                                       new ResourceEntry(
                                           LanguageSets.of(
                                              "es"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.playlist.resources/"
                                           + "values-es/strings.commonMain.cvr",
                                           691L,
                                           30L
                                       ),
                                       new ResourceEntry(
                                           LanguageSets.of(
                                              "fr"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.playlist.resources/"
                                           + "values-fr/strings.commonMain.cvr",
                                           747L,
                                           30L
                                       ),
                                       new ResourceEntry(
                                           LanguageSets.of(
                                              "ja"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.playlist.resources/"
                                           + "values-ja/strings.commonMain.cvr",
                                           570L,
                                           34L
                                       ),
                                       new ResourceEntry(
                                           LanguageSets.of(
                                              "ko"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.playlist.resources/"
                                           + "values-ko/strings.commonMain.cvr",
                                           550L,
                                           30L
                                       ),
                                       new ResourceEntry(
                                           LanguageSets.of(
                                              "pt"),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.playlist.resources/"
                                           + "values-pt/strings.commonMain.cvr",
                                           691L,
                                           30L
                                       ),
                                       new ResourceEntry(
                                           ArraySets.toSet(new Qualifier[]{
                                              new LanguageQualifier(
                                                 "zh"),
                                              new RegionQualifier(
                                                 "CN")}),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.playlist.resources/"
                                           + "values-zh-rCN/strings.commonMain.cvr",
                                           490L,
                                           30L
                                       ),
                                       new ResourceEntry(
                                           ArraySets.toSet(new Qualifier[]{
                                              new LanguageQualifier(
                                                 "zh"),
                                              new RegionQualifier(
                                                 "TW")}),
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.playlist.resources/"
                                           + "values-zh-rTW/strings.commonMain.cvr",
                                           486L,
                                           30L
                                       ),
                                       new ResourceEntry(
                                           RootLocale.INSTANCE,
                                           "composeResources/"
                                           + "com.prirelin.retrotunes.feature.playlist.resources/"
                                           + "values/strings.commonMain.cvr",
                                           671L,
                                           34L
                                       )}));


            // Returns the playlist descriptor for action_dismiss.
            return actionDismiss;


         // Index 16 selects playlist_failed from the playlist module.
         case 16:
            // The first values are the largest in this switch for a translated key, up to 2354 for
            // ja, whose second value, 111, is also the largest in this branch. Both zh entries
            // have 63, the smallest second value here, and root has 1923 and 75.
            var playlistFailed = new StringResource(
                                     "string:playlist_failed",
                                     ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                            LanguageSets.of(
                                               "de"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-de/strings.commonMain.cvr",
                                            2183L,
                                            87L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "es"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-es/strings.commonMain.cvr",
                                            2083L,
                                            79L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "fr"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-fr/strings.commonMain.cvr",
                                            2199L,
                                            91L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "ja"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-ja/strings.commonMain.cvr",
                                            2354L,
                                            111L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "ko"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-ko/strings.commonMain.cvr",
                                            2198L,
                                            99L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "pt"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-pt/strings.commonMain.cvr",
                                            2095L,
                                            83L
                                        ),
                                        new ResourceEntry(
                                            ArraySets.toSet(new Qualifier[]{
                                               new LanguageQualifier(
                                                  "zh"),
                                               new RegionQualifier(
                                                  "CN")}),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-zh-rCN/strings.commonMain.cvr",
                                            1798L,
                                            63L
                                        ),
                                        new ResourceEntry(
                                            ArraySets.toSet(new Qualifier[]{
                                               new LanguageQualifier(
                                                  "zh"),
                                               new RegionQualifier(
                                                  "TW")}),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-zh-rTW/strings.commonMain.cvr",
                                            1802L,
                                            63L
                                        ),
                                        new ResourceEntry(
                                            RootLocale.INSTANCE,
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values/strings.commonMain.cvr",
                                            1923L,
                                            75L
                                        )}));


            // Returns playlist_failed.
            return playlistFailed;


         // Index 24 selects playlist_import from the playlist module.
         case 24:
            // ja again has the largest pair, 2466 and 43, and both zh entries and root share 31 as
            // their second value. The zh-CN and zh-TW first values, 1862 and 1866, differ by four,
            // as in the playlist_failed branch.
            var playlistImport = new StringResource(
                                     "string:playlist_import",
                                     ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                            LanguageSets.of(
                                               "de"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-de/strings.commonMain.cvr",
                                            2271L,
                                            39L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "es"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-es/strings.commonMain.cvr",
                                            2163L,
                                            35L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "fr"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-fr/strings.commonMain.cvr",
                                            2291L,
                                            35L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "ja"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-ja/strings.commonMain.cvr",
                                            2466L,
                                            43L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "ko"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-ko/strings.commonMain.cvr",
                                            2298L,
                                            39L
                                        ),
                                        new ResourceEntry(
                                            LanguageSets.of(
                                               "pt"),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-pt/strings.commonMain.cvr",
                                            2179L,
                                            35L
                                        ),
                                        new ResourceEntry(
                                            ArraySets.toSet(new Qualifier[]{
                                               new LanguageQualifier(
                                                  "zh"),
                                               new RegionQualifier(
                                                  "CN")}),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-zh-rCN/strings.commonMain.cvr",
                                            1862L,
                                            31L
                                        ),
                                        new ResourceEntry(
                                            ArraySets.toSet(new Qualifier[]{
                                               new LanguageQualifier(
                                                  "zh"),
                                               new RegionQualifier(
                                                  "TW")}),
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values-zh-rTW/strings.commonMain.cvr",
                                            1866L,
                                            31L
                                        ),
                                        new ResourceEntry(
                                            RootLocale.INSTANCE,
                                            "composeResources/"
                                            + "com.prirelin.retrotunes.feature.playlist.resources/"
                                            + "values/strings.commonMain.cvr",
                                            1999L,
                                            31L
                                        )}));


            // Returns playlist_import.
            return playlistImport;


         // Index 25 selects addon_error_no_space, the second settings key with the addon_error_
         // prefix. Its index is not next to the other one, which is at 17.
         case 25:
            // The second values range from 100 for zh-CN to 156 for ja, and zh-TW and root share
            // 108. Root's pair, 1074 and 108, is set by the root file alone and is unrelated to
            // the de pair, 1298 and 128.
            var addonErrorNoSpace = new StringResource(
                                        "string:addon_error_no_space",
                                        ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                               LanguageSets.of(
                                                  "de"),
                                               "composeResources/"
                                               + "com.prirelin.retrotunes.feature.settings.resources/"
                                               + "values-de/strings.commonMain.cvr",
                                               1298L,
                                               128L
                                           ),
                                           new ResourceEntry(
                                               LanguageSets.of(
                                                  "es"),
                                               "composeResources/"
                                               + "com.prirelin.retrotunes.feature.settings.resources/"
                                               + "values-es/strings.commonMain.cvr",
                                               1214L,
                                               140L
                                           ),
                                           new ResourceEntry(
                                               LanguageSets.of(
                                                  "fr"),
                                               "composeResources/"
                                               + "com.prirelin.retrotunes.feature.settings.resources/"
                                               + "values-fr/strings.commonMain.cvr",
                                               1238L,
                                               120L
                                           ),
                                           new ResourceEntry(
                                               LanguageSets.of(
                                                  "ja"),
                                               "composeResources/"
                                               + "com.prirelin.retrotunes.feature.settings.resources/"
                                               + "values-ja/strings.commonMain.cvr",
                                               1454L,
                                               156L
                                           ),
                                           new ResourceEntry(
                                               LanguageSets.of(
                                                  "ko"),
                                               "composeResources/"
                                               + "com.prirelin.retrotunes.feature.settings.resources/"
                                               + "values-ko/strings.commonMain.cvr",
                                               1230L,
                                               136L
                                           ),
                                           new ResourceEntry(
                                               LanguageSets.of(
                                                  "pt"),
                                               "composeResources/"
                                               + "com.prirelin.retrotunes.feature.settings.resources/"
                                               + "values-pt/strings.commonMain.cvr",
                                               1174L,
                                               136L
                                           ),
                                           new ResourceEntry(
                                               ArraySets.toSet(new Qualifier[]{
                                                  new LanguageQualifier(
                                                     "zh"),
                                                  new RegionQualifier(
                                                     "CN")}),
                                               "composeResources/"
                                               + "com.prirelin.retrotunes.feature.settings.resources/"
                                               + "values-zh-rCN/strings.commonMain.cvr",
                                               1030L,
                                               100L
                                           ),
                                           new ResourceEntry(
                                               ArraySets.toSet(new Qualifier[]{
                                                  new LanguageQualifier(
                                                     "zh"),
                                                  new RegionQualifier(
                                                     "TW")}),
                                               "composeResources/"
                                               + "com.prirelin.retrotunes.feature.settings.resources/"
                                               + "values-zh-rTW/strings.commonMain.cvr",
                                               1062L,
                                               108L
                                           ),
                                           new ResourceEntry(
                                               RootLocale.INSTANCE,
                                               "composeResources/"
                                               + "com.prirelin.retrotunes.feature.settings.resources/"
                                               + "values/strings.commonMain.cvr",
                                               1074L,
                                               108L
                                           )}));


            // Returns addon_error_no_space.
            return addonErrorNoSpace;


         // Index 20 selects update_available from the apps module.
         case 20:
            // fr has the largest second value, 120, and both zh entries the smallest, 72. zh-CN
            // and root share the first value 1243 but have different second values, 72 and 88, and
            // different paths, so they remain separate entries.
            var updateAvailable = new StringResource(
                                      "string:update_available",
                                      ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                             LanguageSets.of(
                                                "de"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.apps.resources/"
                                             + "values-de/strings.commonMain.cvr",
                                             1471L,
                                             92L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "es"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.apps.resources/"
                                             + "values-es/strings.commonMain.cvr",
                                             1391L,
                                             112L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "fr"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.apps.resources/"
                                             + "values-fr/strings.commonMain.cvr",
                                             1523L,
                                             120L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "ja"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.apps.resources/"
                                             + "values-ja/strings.commonMain.cvr",
                                             1707L,
                                             136L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "ko"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.apps.resources/"
                                             + "values-ko/strings.commonMain.cvr",
                                             1527L,
                                             108L
                                         ),
                                         new ResourceEntry(
                                             LanguageSets.of(
                                                "pt"),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.apps.resources/"
                                             + "values-pt/strings.commonMain.cvr",
                                             1375L,
                                             108L
                                         ),
                                         new ResourceEntry(
                                             ArraySets.toSet(new Qualifier[]{
                                                new LanguageQualifier(
                                                   "zh"),
                                                new RegionQualifier(
                                                   "CN")}),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.apps.resources/"
                                             + "values-zh-rCN/strings.commonMain.cvr",
                                             1243L,
                                             72L
                                         ),
                                         new ResourceEntry(
                                             ArraySets.toSet(new Qualifier[]{
                                                new LanguageQualifier(
                                                   "zh"),
                                                new RegionQualifier(
                                                   "TW")}),
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.apps.resources/"
                                             + "values-zh-rTW/strings.commonMain.cvr",
                                             1295L,
                                             72L
                                         ),
                                         new ResourceEntry(
                                             RootLocale.INSTANCE,
                                             "composeResources/"
                                             + "com.prirelin.retrotunes.feature.apps.resources/"
                                             + "values/strings.commonMain.cvr",
                                             1243L,
                                             88L
                                         )}));


            // Returns update_available.
            return updateAvailable;


         // Index 27 selects update_available_generic, the last branch in the source, also from the
         // apps module.
         case 27:
            // Like update_available, the zh entries carry the smallest second value, 68 for both,
            // and ja the largest, 132. Root has 1158 and 84, and es and pt share 108 as their
            // second value with different first values, 1282 and 1266.
            var updateAvailableGeneric = new StringResource(
                                             "string:update_available_generic",
                                             ArraySets.toSet(new ResourceEntry[]{new ResourceEntry(
                                                    LanguageSets.of(
                                                       "de"),
                                                    "composeResources/"
                                                    + "com.prirelin.retrotunes.feature.apps.resources/"
                                                    + "values-de/strings.commonMain.cvr",
                                                    1378L,
                                                    92L
                                                ),
                                                new ResourceEntry(
                                                    LanguageSets.of(
                                                       "es"),
                                                    "composeResources/"
                                                    + "com.prirelin.retrotunes.feature.apps.resources/"
                                                    + "values-es/strings.commonMain.cvr",
                                                    1282L,
                                                    108L
                                                ),
                                                new ResourceEntry(
                                                    LanguageSets.of(
                                                       "fr"),
                                                    "composeResources/"
                                                    + "com.prirelin.retrotunes.feature.apps.resources/"
                                                    + "values-fr/strings.commonMain.cvr",
                                                    1406L,
                                                    116L
                                                ),
                                                new ResourceEntry(
                                                    LanguageSets.of(
                                                       "ja"),
                                                    "composeResources/"
                                                    + "com.prirelin.retrotunes.feature.apps.resources/"
                                                    + "values-ja/strings.commonMain.cvr",
                                                    1574L,
                                                    132L
                                                ),
                                                new ResourceEntry(
                                                    LanguageSets.of(
                                                       "ko"),
                                                    "composeResources/"
                                                    + "com.prirelin.retrotunes.feature.apps.resources/"
                                                    + "values-ko/strings.commonMain.cvr",
                                                    1418L,
                                                    108L
                                                ),
                                                new ResourceEntry(
                                                    LanguageSets.of(
                                                       "pt"),
                                                    "composeResources/"
                                                    + "com.prirelin.retrotunes.feature.apps.resources/"
                                                    + "values-pt/strings.commonMain.cvr",
                                                    1266L,
                                                    108L
                                                ),
                                                new ResourceEntry(
                                                    ArraySets.toSet(new Qualifier[]{
                                                       new LanguageQualifier(
                                                          "zh"),
                                                       new RegionQualifier(
                                                          "CN")}),
                                                    "composeResources/"
                                                    + "com.prirelin.retrotunes.feature.apps.resources/"
                                                    + "values-zh-rCN/strings.commonMain.cvr",
                                                    1174L,
                                                    68L
                                                ),
                                                new ResourceEntry(
                                                    ArraySets.toSet(new Qualifier[]{
                                                       new LanguageQualifier(
                                                          "zh"),
                                                       new RegionQualifier(
                                                          "TW")}),
                                                    "composeResources/"
                                                    + "com.prirelin.retrotunes.feature.apps.resources/"
                                                    + "values-zh-rTW/strings.commonMain.cvr",
                                                    1226L,
                                                    68L
                                                ),
                                                new ResourceEntry(
                                                    RootLocale.INSTANCE,
                                                    "composeResources/"
                                                    + "com.prirelin.retrotunes.feature.apps.resources/"
                                                    + "values/strings.commonMain.cvr",
                                                    1158L,
                                                    84L
                                                )}));


            // Returns update_available_generic, the last value this switch can produce. Any index
            // without a label has already gone to the default branch.
            return updateAvailableGeneric;
      }
   }
}
