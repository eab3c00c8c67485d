package com.gloryfares.framework.mq;

import com.gloryfares.framework.mq.enums.MQDelayEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * Stand-in for the framework library's GeneralMessage, which is not served here: a message's business
 * value and its delay. The whole message is what travels, serialized, as the body.
 */
@Data
public class GeneralMessage implements Serializable {

    private Object bizValue;

    private MQDelayEnum delayEnum;
}
