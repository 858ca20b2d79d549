package tai.mengzhu.circle.entity;

import java.io.Serializable;

/**
 * A film of the bundled video.db; Serializable so it can be passed to its detail screen.
 */
public class VideoModel implements Serializable {
    //名称
    public String name;
    //封面
    public String img;
    //视频地址
    public String videoUrl;
    //剧情
    public String story;
    //评分
    public String rating;
    //内容
    public String content;
}
