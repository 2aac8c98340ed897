// Stand-in for the fibamlscan scanner library's BarcodeType: which barcode formats to look for.
package fibamlscan.library;

public enum BarcodeType {
    ALL_FORMATS(0);

    public final int type;

    BarcodeType(int type) {
        this.type = type;
    }
}
