/*
 * Checks an order request against its quotation by a named check: doValid returns a Consumer of
 * OrderWrapper for the check name, and valid runs it at once. Only "priceMatch" does work. It
 * requires the request currency to match the offer and the offer to carry prices. It then
 * recomputes the fare from per-type gross prices and passenger counts, adds ancillary charges,
 * rounds by the currency's rule, and throws if the result differs from the request's
 * searchTotalPrice. Any other name yields a consumer that does nothing, and a null name makes the
 * switch throw NullPointerException.
 */
package com.pribedor.order.domain.process;

import com.gloryfares.framework.core.log.CommonLogger;
import com.gloryfares.framework.core.log.CommonLoggerFactory;
import com.gloryfares.framework.core.log.LogUtil;
import com.gloryfares.framework.core.runtime.CommonRuntimeException;
import com.pribedor.order.domain.constant.PassengerTypeConstant;
import com.pribedor.order.domain.enumcode.CurrenyCarryEnum;
import com.pribedor.order.domain.util.ArithmeticUtil;
import com.pribedor.order.domain.wrapper.OrderWrapper;
import com.pribedor.order.model.base.OrderAncillaryInfoWrapper;
import com.pribedor.order.model.base.OrderAncillaryWrapper;
import com.pribedor.order.model.enumcode.CodeEnum;
import com.pribedor.order.model.req.OrderAdd;
import com.pribedor.order.model.req.OrderPassenger;
import com.pribedor.quotation.model.offer.OfferResult;
import com.pribedor.quotation.model.response.Offer;
import com.pribedor.quotation.model.response.Price;

import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class DoValidProcess {
	private static final CommonLogger logger = CommonLoggerFactory.getLogger(DoValidProcess.class);

	public <T> Consumer<OrderWrapper> doValid(String validType) {
		
		switch (validType) {
		case "priceMatch":
			return orderWrapper->{
				OrderAdd orderAdd = orderWrapper.getOrderAdd();
				OfferResult offerResult = orderWrapper.getOfferResult();
				
				// Fails fast, before any counting, when the currencies differ or the offer or its
				// price list is missing.
				List<Price> prices = validInParameterPrices(orderAdd, offerResult);

				// Passengers whose type is none of ADT, CHD or INF are not counted, so they add
				// nothing to the fare.
				int adtCount = 0;
				int chdCount = 0;
				int infCount = 0;
				for (OrderPassenger passenger : orderAdd.getPassengers()) {
					if (Objects.equals(passenger.getPassengerType(), "ADT")) {
						adtCount++;
					}
					if (Objects.equals(passenger.getPassengerType(), "CHD")) {
						chdCount++;
					}
					if (Objects.equals(passenger.getPassengerType(), "INF")) {
						infCount++;
					}
				}

				String adtPrice = "";
				String chdPrice = "";
				String infPrice = "";
				// If the offer lists a passenger type more than once, the gross price of the last
				// such entry is the one used.
				for (Price price : prices) {

					if (Objects.equals(price.getPassengerType(), "ADT")) {
						adtPrice = price.getGrossPrice();
					}
					if (Objects.equals(price.getPassengerType(), "CHD")) {
						chdPrice = price.getGrossPrice();
					}
					if (Objects.equals(price.getPassengerType(), "INF")) {
						infPrice = price.getGrossPrice();
					}
				}

				// The rounding rule and scale come from the offer currency, so the same amounts
				// can round differently for different currencies.
				CurrenyCarryEnum byCurrey = CurrenyCarryEnum.getByCurrey(offerResult.getCurrency());

				String searchTotalPrice = "0";

				// 航班价格
				String flightPrice = ArithmeticUtil.add(
						ArithmeticUtil.add(ArithmeticUtil.mul(adtPrice, String.valueOf(adtCount), PassengerTypeConstant.SCALE), ArithmeticUtil.mul(chdPrice, String.valueOf(chdCount), PassengerTypeConstant.SCALE),
								PassengerTypeConstant.SCALE),
						ArithmeticUtil.mul(infPrice, String.valueOf(infCount), PassengerTypeConstant.SCALE), PassengerTypeConstant.SCALE);
				
				if (Objects.equals(byCurrey.getRoundingType(), "DECIMAL")) {
					searchTotalPrice = ArithmeticUtil.roundToTwoDecimalPlaces(flightPrice);
				}
				if (Objects.equals(byCurrey.getRoundingType(), "INT")) {
					searchTotalPrice = ArithmeticUtil.roundUpToParamStr(flightPrice, byCurrey.getScale());
				}

			
				String ancillaryPrice = "0";
				searchTotalPrice = flightPrice;
				// 累加附加服务价格
				for (OrderAncillaryWrapper ancillary : orderAdd.getAncillaries()) {
					// Reset for each ancillary so that every ancillary's own charges are totalled
					// separately from the running order total.
					String searchAncillaryTotalPrice = "0";

					for (OrderAncillaryInfoWrapper ancillaryInfo : ancillary.getAncillaryInfos()) {
						// Items with no passenger numbers are skipped. Otherwise price times
						// passenger count is added both to the order total and to this ancillary's
						// total, e.g. 3 passengers at 15 add 45 to each.
						if (!CollectionUtils.isEmpty(ancillaryInfo.getPassengerNo())) {
							ancillaryPrice = ArithmeticUtil.mul(String.valueOf(ancillaryInfo.getPassengerNo().size()), ancillaryInfo.getPrice(), PassengerTypeConstant.SCALE);
							
							searchTotalPrice = ArithmeticUtil.add(searchTotalPrice, ancillaryPrice, PassengerTypeConstant.SCALE);
							searchAncillaryTotalPrice = ArithmeticUtil.add(searchAncillaryTotalPrice, ancillaryPrice, PassengerTypeConstant.SCALE);
							
						}
					}
					
					if (Objects.equals(byCurrey.getRoundingType(), "DECIMAL")) {
						ancillaryPrice = ArithmeticUtil.roundToTwoDecimalPlaces(searchAncillaryTotalPrice);
					}
					if (Objects.equals(byCurrey.getRoundingType(), "INT")) {
						ancillaryPrice = ArithmeticUtil.roundUpToParamStr(searchAncillaryTotalPrice, byCurrey.getScale());
					}
				}

				// The grand total of fare plus all ancillary charges is rounded once here, by the
				// currency rule, before it is compared with the request.
				if (Objects.equals(byCurrey.getRoundingType(), "DECIMAL")) {
					searchTotalPrice = ArithmeticUtil.roundToTwoDecimalPlaces(searchTotalPrice);
				}
				if (Objects.equals(byCurrey.getRoundingType(), "INT")) {
					searchTotalPrice = ArithmeticUtil.roundUpToParamStr(searchTotalPrice, byCurrey.getScale());
				}
				// 校验总价与入参一致
				if (ArithmeticUtil.compare(searchTotalPrice, orderAdd.getPriceInfo().getSearchTotalPrice()) != 0) {
					// A mismatch of any size after rounding rejects the whole order with the
					// price-validation code.
					throw new CommonRuntimeException(CodeEnum.PRICE_VALID_EXCETIPON.getCode(), CodeEnum.PRICE_VALID_EXCETIPON.getMsg());
				}

			
			};
		// Unknown check names are logged as passed and get a no-op consumer, so valid returns
		// normally for them.
		default:
			LogUtil.info(logger, "DoValidProcess-doValid 没有匹配效验... ");
			LogUtil.info(logger, "DoValidProcess-doValid 通过... ");
			return orderWrapper-> {};
		}

	}

	/**
	 * 校验入参币种与报价一致，并返回报价中的价格列表
	 *
	 * @param orderAdd
	 * @param offerResult
	 * @return
	 */
	private static List<Price> validInParameterPrices(OrderAdd orderAdd, OfferResult offerResult) {

		// Compared with Objects.equals, so two null currencies count as a match.
		if (!Objects.equals(orderAdd.getPriceInfo().getSearchCurrency(), offerResult.getCurrency())) {
			throw new CommonRuntimeException(CodeEnum.CURENY_DATA_EXCETIPON.getCode(), CodeEnum.CURENY_DATA_EXCETIPON.getMsg());
		}

		Offer offer = offerResult.getOffer();
		if (Objects.isNull(offer)) {
			throw new CommonRuntimeException(CodeEnum.OFFER_DATA_EXCETIPON.getCode(), CodeEnum.OFFER_DATA_EXCETIPON.getMsg());
		}

		List<Price> prices = offer.getPrices();

		// Null and empty lists are both rejected, so a normal return always holds at least one
		// Price.
		if (CollectionUtils.isEmpty(prices)) {
			throw new CommonRuntimeException(CodeEnum.PRICE_DATA_EXCETIPON.getCode(), CodeEnum.PRICE_DATA_EXCETIPON.getMsg());
		}

		return prices;
	}
	
	
	/**
	 * Selects the check and runs it immediately, and any exception the check throws reaches the
	 * caller unchanged.
	 */
	public void valid(String validType,OrderWrapper orderWrapper) {
		doValid(validType).accept(orderWrapper);
	}

}
