/*
 * Holds filter selections as string lists plus a trade key/value map.
 */
package app.model;

import java.util.Arrays;
import java.util.List;

public class FilterValues {
	public TradeMap gb_trades;

	public List<String> gb_codes;
	public List<String> exh_names;
	public List<String> fwd_names;

	/*
	 * 单个值
	 */
	public void setExh(String exh) {
		// Arrays.asList makes a fixed-size one-element list, so a later add or remove throws. A
		// null argument gives a list that holds null.
		exh_names = Arrays.asList(exh);
	}

	/*
	 * 单个值
	 */
	public void setFwd(String fwd) {
		fwd_names = Arrays.asList(fwd);
	}

	/*
	 * 单个值
	 */
	public void setGb(String gb) {
		gb_codes = Arrays.asList(gb);
	}

	public static class TradeMap {
		public List<String> gb_trade_keys;
		public List<String> gb_trades_values;
	}

}
