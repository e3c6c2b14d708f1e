/*
 * Request body listing digital services to update, each with a registration type and service code,
 * plus an integer indication for common services. Callers fill it through setters only; nothing
 * here reads the values back.
 */
package com.zenbezo.cal4u.data.update_user_email;

import com.zenbezo.cal4u.data.CALBaseBodyParams;

import java.util.List;

public class CALDigitalServicesDataParams extends CALBaseBodyParams
{
    private List<DigitalService> digitalServices;
    private int transCommonServicesIndication;

    public void setDigitalServices(List<DigitalService> digitalServices)
    {
        this.digitalServices = digitalServices;
    }

    public void setTransCommonServicesIndication(int transCommonServicesIndication)
    {
        this.transCommonServicesIndication = transCommonServicesIndication;
    }

    /**
     * One service entry; both codes stay 0 until their setters are called.
     */
    public static class DigitalService
    {
        private int registrationType;
        private int serviceCode;

        public void setRegistrationType(int registrationType)
        {
            this.registrationType = registrationType;
        }

        public void setServiceCode(int serviceCode)
        {
            this.serviceCode = serviceCode;
        }
    }
}
