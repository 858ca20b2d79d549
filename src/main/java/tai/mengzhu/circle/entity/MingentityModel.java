/*
 * A plain holder of three public strings, with no behaviour.
 */
package tai.mengzhu.circle.entity;

public class MingentityModel {
    //名称
    public String name;
    //图片
    public String img;
    //内容
    public String content;
}
