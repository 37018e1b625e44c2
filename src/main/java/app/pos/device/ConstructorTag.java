package app.pos.device;

/**
 *用于区分构造函数
 */
public class ConstructorTag {
}
