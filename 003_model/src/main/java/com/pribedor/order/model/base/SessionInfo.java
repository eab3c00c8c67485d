/*
 * Serializable holder of the session, solution and offer ids, each required by a Bean Validation
 * constraint.
 */
package com.pribedor.order.model.base;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@AllArgsConstructor
@NoArgsConstructor
public class SessionInfo implements Serializable {
    /**
     * NotEmpty rejects only null or empty values, so a whitespace-only session id passes, unlike
     * the two NotBlank fields.
     */
    @NotEmpty(message = "会话标识不能为空")
    private String sessionId;
    @NotBlank(message = "solutionId不能为空")
    private String solutionId;
    /**
     * 报价id
     */
    @NotBlank(message = "offerId不能为空")
    private String offerId;
}
