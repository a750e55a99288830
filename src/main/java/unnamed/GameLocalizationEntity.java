/*
 * Holds one localized title for a game as three non-null strings: a game id, a language and a
 * title. equals compares the three fields through vu1.f, hashCode mixes them using 31, and
 * toString labels them gameId, language and title in that order.
 */
package unnamed;

public final
    class GameLocalizationEntity {
    public final
        String gameId;
    public final
        String language;
    public final
        String title;

    public
        GameLocalizationEntity(
            String id,
            String sessionId,
            String rawData
        ) {
        super();
        // Each getClass() makes a null argument fail with NullPointerException before any field is
        // assigned. The parameter names differ from the fields: id becomes gameId, sessionId
        // becomes language and rawData becomes title.
        id.getClass();
        sessionId
            .getClass();

        rawData.getClass();
        this
            .gameId =
            id;
        this
            .language =
            sessionId;
        this.title =
            rawData;
    }

    public final
        boolean equals(
            Object object
        ) {
        // Comparing with itself returns true at once. null and any object that is not a
        // GameLocalizationEntity are never equal, since instanceof is false for both.
        if (
            this
                ==
            object
        ) {
            return
                true;
        } else {
            if (
                !(
                    object
                        instanceof
                        GameLocalizationEntity
                )
            ) {
                return
                    false;
            } else {
                GameLocalizationEntity
                    result =
                    (GameLocalizationEntity)
                        object;
                // Fields are compared in the order gameId, language, title, and the first mismatch
                // returns false without checking the rest.
                if (
                    !vu1
                        .f(
                            this
                                .gameId,
                            result
                                .gameId
                        )
                ) {
                    return
                        false;
                } else if (
                    !vu1
                    .f(
                        this
                            .language,
                        result
                            .language
                    )
                ) {
                    return
                        false;
                } else {
                    return
                        vu1
                            .f(
                                this
                                    .title,
                                result
                                    .title
                            );
                }
            }
        }
    }

    public final
        int hashCode() {
        // gameId's hash is multiplied by 31 and combined with language by LocaleSets.hashStep,
        // again with 31. title's hash is then added without a further multiplication.
        int result =
            this
                .gameId
                .hashCode();
        int result1 =
            LocaleSets.hashStep(
                this
                    .language,
                result
                    * 31,
                31
            );
        return
            result1
                +
                this
                    .title
                    .hashCode();
    }

    public final
        String toString() {
        String result = "GameLocalizationEntity(gameId=";
        String result1 = ", language=";
        String result2 = ", title=";
        String result3 = ")";
        return
            StringFormatter
                .concat(
                    StringFormatter
                        .concatFive(
                            result,
                            this
                                .gameId,
                            result1,
                            this
                                .language,
                            result2
                        ),
                    this
                        .title,
                    result3
                );
    }
}
