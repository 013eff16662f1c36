package app.galrilia;

/**
 * GalriLiaManager treats a null platform as ALI and, for ALI, throws when appKey is null or empty.
 */
public class OcrConfig {

    public OcrPlatform platform;
    public String appKey;
    public String appSecret;

    public OcrConfig(OcrPlatform platform, String appKey, String appSecret) {
        this.platform = platform;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
