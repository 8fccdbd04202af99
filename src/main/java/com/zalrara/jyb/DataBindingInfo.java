package com.zalrara.jyb;

/**
 * DataBinding中相关联的数据
 */

public class DataBindingInfo {

}
