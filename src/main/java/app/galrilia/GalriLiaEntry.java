package app.galrilia;

/**
 * Holds the OCR manager that TextExtractionActivity sets up in initData and uses on start.
 */
public class GalriLiaEntry {
    public static GalriLiaManager manager;
}
