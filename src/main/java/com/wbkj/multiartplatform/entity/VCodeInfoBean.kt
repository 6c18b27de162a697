package com.wbkj.multiartplatform.entity

/**
 * 发送验证码接口返回的实体（调用方不读取任何字段）
 */
class VCodeInfoBean
