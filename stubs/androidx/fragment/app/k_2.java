// Stand-in for the ads SDK's ad request builder.
package androidx.fragment.app;

public class k_2 {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }
}
