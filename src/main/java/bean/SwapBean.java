package bean;

/**
 * One face-swap template: its thumbnail, the model picture the photo is put on, and whether it is
 * the chosen one in the strip.
 */
public class SwapBean {
    public int thumbRes;
    public int modelRes;
    public boolean selected;

    public SwapBean(int thumbRes, int modelRes, boolean selected) {
        this.thumbRes = thumbRes;
        this.modelRes = modelRes;
        this.selected = selected;
    }
}
