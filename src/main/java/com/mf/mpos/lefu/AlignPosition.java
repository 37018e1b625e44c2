package com.mf.mpos.lefu;

/**
 * Alignment choices for printed content; the comment on each constant names the alignment it
 * selects.
 */
public enum AlignPosition {
    MID,//居中
    LEFT,//左对齐
    RIGHT//右对齐
}
