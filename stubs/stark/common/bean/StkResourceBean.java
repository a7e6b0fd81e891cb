// Stands in for the maker's resource bean (stark.common.bean.StkResourceBean): one image of a tag, as the server sends it.
package stark.common.bean;

public class StkResourceBean {
    private String read_url;
    private String thumbnail_url;
    private String tag_name;

    public String getRead_url() {
        return read_url;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public String getTag_name() {
        return tag_name;
    }
}
