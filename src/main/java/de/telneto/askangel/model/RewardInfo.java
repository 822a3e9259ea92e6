/*
 * Holds a reward offer's message, url and golden-heart count, filled from a key-value map.
 */
package de.telneto.askangel.model;

import java.util.HashMap;

/**
 * Objekt, welches Infos von der Plattform zu einem Angebot enthaelt
 */
public class RewardInfo {

    private String message;

    private String url;

    private int goldenHearts;

    public RewardInfo() {
    }

    public RewardInfo(HashMap params) {
        parse(params);
    }

    /**
     * A missing or null key leaves its field unchanged, so calling parse again overwrites only the
     * fields it finds.
     */
    public void parse(HashMap params) {
        Object messageObject = params.get("message");
        Object urlObject = params.get("url");
        Object ghObject = params.get("count_golden_hearts");

        if (messageObject != null)
            message = messageObject.toString();
        if (urlObject != null)
            url = urlObject.toString();
        // The value must be an integer string: "5" gives 5, while "5.0" makes Integer.valueOf
        // throw NumberFormatException; with no value the count stays 0.
        if (ghObject != null)
            goldenHearts = Integer.valueOf(ghObject.toString());
    }

    public String getMessage() {
        return message;
    }

    public String getUrl() {
        return url;
    }

    public int getGoldenHearts() {
        return goldenHearts;
    }
}
