package cn.cp.lib.procedures;

// 次数随机关联类
// 例如输入 2 时，它会执行 2 次（每次概率 30%），最终返回 0-2 之间的一个浮点数
public class CountBasedOnRateProcedure {
	/**
	 * The fractional part of times is dropped; each whole try adds 1 with 30% chance, so the
	 * result is an integer from 0 to times.
	 */
	public static double execute(double times) {
		double count = 0;
		for (int i = 0; i < (int) times; i++) {
			if ((Math.random()) < 0.3) {
				count = count + 1;
			}
		}
		return count;
	}
}
