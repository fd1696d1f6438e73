/*
 * Turns a string of '0' and '1' characters, one per week, into either the 1-based positions of its
 * ones or a week-range text such as "1-3,5,7周". Both methods count through countOccurrences, which
 * adds into the static counter ac and returns it. Every caller therefore zeroes ac just before
 * each count, or the result includes earlier counts.
 */
package unnamed;

import java.util.Arrays;

public class DayRangeUtil {
    // 累加器，递归调用的情况下也可以工作
    private static int ac = 0;

    /**
     * 将"010101..."格式的周期转为周数数组，返回所有1对应的位置（从1开始），已排序
     */
    public static int[] toDayPositions(String str) {
        int[] indexs = null;
        // 空处理
        if (str == null || str.length() ==0 || str.equals("0000000000000000000000000")) {
            // Returns null, not an empty array, for null, empty or exactly 25 zeros. An all-zero
            // string of any other length gives an empty array.
            return indexs;
        } else {
            // 统计1的个数，生成数组
            ac = 0;
            // ac was zeroed on the previous line, so this is the exact number of '1' characters.
            indexs = new int[countOccurrences(str, "1")];
            int seq = 0;
            int pos = 0;
            for (char c : str.toCharArray()) {
                if (c == '1') {
                    // Positions are 1-based. For example, "0101" gives [2, 4]. Any character other
                    // than '1' counts as an empty week.
                    indexs[seq] = pos+1;
                    seq++;
                }
                pos++;
            }
        }
        // Positions are written in increasing order, so the array is already sorted.
        Arrays.sort(indexs);
        return indexs;
    }
    /**
     * 将"010101..."格式的周期转为"1-5,7周"形式的描述，默认25周
     */
    public static String describeDays(String str) {
        // Stays "" only for null or exactly 25 zeros.
        String days = "";
        // 空处理
        if (str == null || str.equals("0000000000000000000000000")) {
        } else {
            // 不足25位时末尾补0
            if (str.length() < 25) {
                // Shorter input is padded with '0' up to 25. For example, "101" gains 22 zeros.
                // Longer input is kept as it is.
                int len = str.length();
                for (int i = 25; i > len; i--) {
                    str = str + "0";
                }
            }
            // 统计1的个数，生成数组
            ac = 0;
            int[] indexs = new int[countOccurrences(str, "1")];
            int oddCount = 0;
            int evenCount = 0;
            int seq = 0;
            for (int i = 0; i < str.toCharArray().length; i++) {
                if (str.toCharArray()[i] == '1') {
                    indexs[seq] = i+1;
                    seq++;
                    // i is zero-based, so oddCount counts ones at odd indexes, which are even week
                    // numbers, and evenCount counts odd week numbers.
                    if (i % 2 == 1) {
                        // 奇数
                        oddCount++;
                    } else {
                        // 偶数
                        evenCount++;
                    }
                }
            }
            Arrays.sort(indexs);
            // 全部有课
            if (str.toCharArray().length == oddCount + evenCount) {
                // Every character is a one.
                days = "1-25周";
                // 全部是双周
            } else if (str.toCharArray().length / 2 == oddCount && evenCount == 0) {
                // For 25 characters: twelve ones, all at odd indexes (weeks 2, 4, …, 24), and no
                // others.
                days = "2-24周(双周)";
                // 全部是单周
            } else if (str.toCharArray().length / 2 + 1 == evenCount && oddCount == 0) {
                // For 25 characters: thirteen ones, all at even indexes (weeks 1, 3, …, 25), and
                // no others.
                days = "1-25周(单周)";
            } else {
                // 按正常逻辑处理(全部以-的方式) 1-5,6,8,10-12
                //按正常逻辑处理(全部以,的方式) 1,2,3,4
                //若超过3个，直接先用全部以,的方式呈现
                String sign = "";
                String flag = "";
                // 0 means no run is open. It is a safe sentinel because positions start at 1.
                int start = 0;
                for (int i = 0; i < indexs.length; i++) {
                    if(i==0){
                        // flag collects every position comma-separated, for example "1,2,3,5,7".
                        flag = flag + indexs[i];
                    }else{
                        flag = flag + "," + indexs[i];
                    }
                    if (i == indexs.length - 1) {
                        //最后一个
                        if (start > 0) {
                            // The last position closes any open run. For [1,2,3,5,7], sign grows
                            // to "1-3", then "1-3,5", and ends as "1-3,5,7".
                            sign = sign.length() == 0 ? start + "-" + indexs[i] : sign + "," + start + "-" + indexs[i];
                            start = 0;
                        } else {
                            sign = sign.length() == 0 ? indexs[i] + "" : sign + "," + indexs[i];
                            start = 0;
                        }
                    } else if (i + 1 < indexs.length) {
                        // A gap of exactly 1 opens a run at the current position or continues it.
                        // A larger gap closes the run as "start-end" or emits a single number.
                        if ((indexs[i + 1] - indexs[i]) == 1) {
                            if (start == 0) {
                                start = indexs[i];
                            }
                        } else {
                            if (start > 0) {
                                sign = sign.length() == 0 ? start + "-" + indexs[i] : sign + "," + start + "-" + indexs[i];
                                start = 0;
                            } else {
                                sign = sign.length() == 0 ? indexs[i] + "" : sign + "," + indexs[i];
                                start = 0;
                            }
                        }
                    }
                }
                ac = 0;
                // sign gets two separate counts, commas and then dashes, each starting from ac =
                // 0.
                int nums = countOccurrences(sign, ",");
                ac = 0;
                int nums2 = countOccurrences(sign, "-");
                // A single range such as "1-3" (one dash, no commas) is used as it is. Otherwise
                // sign is kept while it has fewer than 4 commas, and the full list replaces it
                // from 4 commas on. For example, "1-3,5,7,9,11" becomes "1,2,3,5,7,9,11周".
                if (nums2 - nums == 1) {
                    days = sign + "周";
                } else {
                    if(nums<4){
                        days = sign + "周";
                    }else{
                        days = flag + "周";
                    }
                }

            }
        }
        return days;
    }
    /**
     * 统计 key 在 str 中出现的次数（结果累加在 ac 中，调用前需将 ac 置 0）
     */
    public static int countOccurrences(String str, String key) {
        // Finds the first match, adds one to ac and recurses on the text after it, so matches do
        // not overlap. For example, "1,2,3" with "," leaves ac at 2. With no match at all it
        // returns 0 and leaves ac untouched.
        if (str.indexOf(key) == -1) {
            return 0;
        } else if (str.indexOf(key) != -1) {
            ac++;
            countOccurrences(str.substring(str.indexOf(key) + key.length()), key);
            return ac;
        }
        return 0;
    }
}
