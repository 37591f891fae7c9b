/*
 * Returns the MD5 digest of a string as 32 lower-case hex characters, hashing the bytes produced
 * by the platform default charset. If the algorithm cannot be obtained, the exception is printed
 * and an empty string is returned.
 */
package com.brivanix.learner.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    /**
     * 用于将字符串进行md5加密的算法
     */
    public static String MD5(String string){
        // Each digest byte becomes two hex digits: byte -1 becomes 255 and then "ff", and byte 10
        // becomes "0a", so 16 bytes give 32 characters. A null input throws NullPointerException
        // from getBytes, which the catch does not handle.
        String mMD5 = "";
        try {
            //创建MessageDigest对象 参数:一个字符串(算法按照自己的想要进行设定)
            MessageDigest md5=MessageDigest.getInstance("MD5");
            //这一步是对字符串进行摘要计算
            md5.update(string.getBytes());
            //计算得到摘要字节
            byte[] digest=md5.digest();
            //设置一个缓冲区域
            StringBuffer sb=new StringBuffer("");
            //循环将byte转换成十六进制
            for (int i = 0; i < digest.length; i++) {
                //获得十进制
                int temp=digest[i];
                //判断是否为负数
                if (temp<0){
                    //将该数转化成0~255范围的正数
                    temp+=256;
                }
                //判断是否小于16 若小于 则以为只是一位长度还需要添加一位
                if (temp<16) sb.append("0");
                //获得十进制 再将其转化为十六进制
                sb.append(Integer.toHexString(temp));
            }
            //最后得到十六进制字符串
            mMD5=sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Only a missing algorithm is caught here; mMD5 is then still its initial value when
            // returned.
            System.out.println(e);
        }
        return mMD5;
    }
}
