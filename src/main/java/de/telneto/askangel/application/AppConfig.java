package de.telneto.askangel.application;

import com.parse.ParseConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's settings. The defaults hold until loadConfig reads the backend's remote config; the
 * heart balance, ads-removed and helper flags are in-memory copies of the stored values.
 */
public class AppConfig {

    public static int askAngelPrice = 2;
    public static int removeAdsPrice = 20;
    public static int countHeartsT2 = 5;
    public static int countHeartsT3 = 12;
    public static int countHeartsT4 = 30;
    public static int countHeartsT5 = 70;
    public static int freeQuestionsPerDay = 1;
    public static int minAnswerTextLength = 10;
    public static int interstitialCappingHours = 24;
    public static int becomeAngelReviewTimeSeconds = 3600;

    /** The golden-heart balance. */
    public static int goldenHearts = 0;
    /** Whether the ads are removed. */
    public static boolean adsRemoved = false;
    /** Whether the helper request was accepted. */
    public static boolean helperAccepted = false;
    public static boolean configLoaded = false;
    /** The price label of each heart tier ("hearts1".."hearts5"); null when none is known. */
    public static HashMap<String, String> heartPrices = null;

    /**
     * Reads the values from the remote config; a key the config lacks keeps its current value.
     */
    public static void loadConfig(ParseConfig config) {
        askAngelPrice = config.getInt("askAngelPrice", askAngelPrice);
        removeAdsPrice = config.getInt("removeAdsPrice", removeAdsPrice);
        countHeartsT2 = config.getInt("countHeartsT2", countHeartsT2);
        countHeartsT3 = config.getInt("countHeartsT3", countHeartsT3);
        countHeartsT4 = config.getInt("countHeartsT4", countHeartsT4);
        countHeartsT5 = config.getInt("countHeartsT5", countHeartsT5);
        freeQuestionsPerDay = config.getInt("freeQuestionsPerDay", freeQuestionsPerDay);
        minAnswerTextLength = config.getInt("minAnswerTextLength", minAnswerTextLength);
        interstitialCappingHours = config.getInt("interstitialCappingHours", interstitialCappingHours);
        becomeAngelReviewTimeSeconds = config.getInt("becomeAngelReviewTimeSeconds", becomeAngelReviewTimeSeconds);
        Map<String, Object> prices = config.getMap("settingsMap");
        if (prices != null) {
            heartPrices = new HashMap<>();
            for (Map.Entry<String, Object> price : prices.entrySet()) {
                heartPrices.put(price.getKey(), String.valueOf(price.getValue()));
            }
        }
        configLoaded = true;
    }
}
