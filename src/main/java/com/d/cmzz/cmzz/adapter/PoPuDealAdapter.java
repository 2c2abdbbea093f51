package com.d.cmzz.cmzz.adapter;

//弹窗选项列表
public class PoPuDealAdapter {
}
