package app.galrilia;

/**
 * Selects the OCR backend GalriLiaManager sets up; a null platform is handled like ALI.
 */
public enum OcrPlatform {
    BAIDU,
    ALI,
    ;
}
