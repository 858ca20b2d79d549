/*
 * Builds the fixed set of category buttons used for picking a type. Each button pairs a remote
 * image address with a Chinese category title.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

public class BtnModel {
    public String img;
    public String title;
    /**
     * The constructor never sets image, so it stays null unless a caller assigns it.
     */
    public String image;

    public BtnModel(String img, String title) {
        this.img = img;
        this.title = title;
    }

    /**
     * Returns a new list of ten entries on each call. Callers may change their copy without
     * affecting later calls. Entry order follows the add calls, and the first title is 真实改编.
     */
    public static List<BtnModel> getQueType() {
        List<BtnModel> data = new ArrayList<>();
        data.add(new BtnModel("https://p26.toutiaoimg.com/origin/pgc-image/452a869cfeab4c39865e91f3ea83a740?from=pc", "真实改编"));
        data.add(new BtnModel("https://img1.baidu.com/it/u=1271272721,66329722&fm=253&fmt=auto&app=120&f=JPEG?w=1280&h=800", "精选影视"));
        data.add(new BtnModel("https://img2.baidu.com/it/u=2271430901,2992635124&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "人气影视"));
        data.add(new BtnModel("https://materials.cdn.bcebos.com/images/8090173/b8e64a789a81388b84b80a480b905f0e.jpeg", "国内经典"));
        data.add(new BtnModel("https://t12.baidu.com/it/u=1668400185,174777992&fm=30&app=106&f=PNG?w=640&h=374&s=ED83DF144F2170984A6D51C80300B0B0", "青春类"));
        data.add(new BtnModel("https://bkimg.cdn.bcebos.com/pic/7aec54e736d12f2eeed1b09f4fc2d5628435687c", "动作类"));
        data.add(new BtnModel("https://img1.baidu.com/it/u=3719997623,2004118076&fm=253&fmt=auto&app=120&f=JPEG?w=1280&h=800", "科幻类"));
        data.add(new BtnModel("https://bkimg.cdn.bcebos.com/pic/50da81cb39dbb6fdfdaecfb60424ab18962b37ac", "影视常识"));
        data.add(new BtnModel("https://up.enterdesk.com/edpic/e4/8c/b6/e48cb6a71877fa04aae15969551a9b71.jpg", "日韩影视"));
        data.add(new BtnModel("https://img1.baidu.com/it/u=3553328,2635721209&fm=253&fmt=auto&app=138&f=JPEG?w=889&h=500", "美剧电影"));
        return data;
    }
}
