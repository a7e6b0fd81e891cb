// Stands in for the maker's tag bean (stark.common.bean.StkTagBean): one child tag, as the server sends it.
package stark.common.bean;

public class StkTagBean {
    private String hashid;
    private String name;

    public String getHashid() {
        return hashid;
    }

    public String getName() {
        return name;
    }
}
