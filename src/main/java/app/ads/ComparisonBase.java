package app.ads;

public abstract class ComparisonBase extends md2 {
    public abstract boolean compare(md2 byteString, int i, int i2);

    @Override // app.ads.md2
    public final int final_() {
        return 0;
    }

    @Override // app.ads.md2
    public final boolean super_() {
        return true;
    }
}
