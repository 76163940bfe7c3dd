package im.ycz.zrouter;

import java.util.List;
import java.util.Map;

public interface IRoute {
    /**
     * @return url 如 samplescheme://index/goods/detail/88
     */
    String getUrl();

    /**
     * @return host 如 index
     */
    String getHost();

    /**
     * @return segments 如 ["goods", "detail", "88"]
     */
    List<String> getPath();

    /**
     * @return parameters 如 {"target" = "main", "type" = "top"}
     */
    Map<String, String> getParameters();

    /**
     * @return scheme 如 samplescheme
     */
    String getScheme();
}
