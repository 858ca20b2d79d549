/*
 * A LitePal-persisted, serializable record with an id, a list of image strings that starts empty,
 * and title, content, didian and time text.
 */
package tai.mengzhu.circle.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class BjModel extends LitePalSupport implements Serializable {
    //id
    public long id;
    //封面
    public List<String> imgs = new ArrayList<>();
    //标题
    public String title;
    //内容
    public String content;
    //地点
    public String didian;
    //时间
    public String time;
}
